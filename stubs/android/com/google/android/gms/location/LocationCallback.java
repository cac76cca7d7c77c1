// Stand-in for Google Play services' com.google.android.gms.location.LocationCallback: Play
// services cannot run here. FusedLocationProviderClient calls it with each fix Android's
// LocationManager reports.
package com.google.android.gms.location;

public abstract class LocationCallback {
  public void onLocationResult(LocationResult result) {
  }
}
