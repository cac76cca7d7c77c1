// Stand-in for Google Play services' com.google.android.gms.location.LocationServices: Play
// services cannot run here, so the client it hands out answers from Android's LocationManager.
package com.google.android.gms.location;

import android.app.Activity;

public final class LocationServices {
  private LocationServices() {
  }

  public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
    return new FusedLocationProviderClient(activity);
  }
}
