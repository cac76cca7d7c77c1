// Stand-in for Google Play services' com.google.android.gms.location.FusedLocationProviderClient:
// Play services cannot run here (Robolectric), so this answers from Android's own LocationManager,
// which the host feeds. The last location is the newest last-known fix over the providers; updates
// come from a LocationListener on each provider the request's priority allows.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
  private final LocationManager locationManager;
  private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  FusedLocationProviderClient(Context context) {
    locationManager = (LocationManager) context.getApplicationContext()
        .getSystemService(Context.LOCATION_SERVICE);
  }

  /** A finished task with the newest last-known fix, null when no provider has one. */
  public Task<Location> getLastLocation() {
    try {
      Location newest = null;
      for (String provider : locationManager.getAllProviders()) {
        Location location = locationManager.getLastKnownLocation(provider);
        if (location != null && (newest == null || location.getTime() > newest.getTime())) {
          newest = location;
        }
      }
      return Task.forResult(newest);
    } catch (SecurityException e) {
      return Task.forException(e);
    }
  }

  /**
   * Hands each fix to the callback on the looper's thread until removeLocationUpdates. High
   * accuracy listens to every provider but the passive one; lower priorities leave out GPS.
   */
  public void requestLocationUpdates(LocationRequest request, LocationCallback callback,
      Looper looper) {
    removeLocationUpdates(callback);
    LocationListener listener =
        location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
    listeners.put(callback, listener);
    for (String provider : locationManager.getAllProviders()) {
      if (LocationManager.PASSIVE_PROVIDER.equals(provider)) {
        continue;
      }
      if (LocationManager.GPS_PROVIDER.equals(provider)
          && request.getPriority() != LocationRequest.PRIORITY_HIGH_ACCURACY) {
        continue;
      }
      locationManager.requestLocationUpdates(provider, 0L, 0f, listener, looper);
    }
  }

  public void removeLocationUpdates(LocationCallback callback) {
    LocationListener listener = listeners.remove(callback);
    if (listener != null) {
      locationManager.removeUpdates(listener);
    }
  }
}
