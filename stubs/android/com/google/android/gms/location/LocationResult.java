// Stand-in for Google Play services' com.google.android.gms.location.LocationResult: Play services
// cannot run here. It holds the fixes of one update, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
  private final List<Location> locations;

  LocationResult(List<Location> locations) {
    this.locations = Collections.unmodifiableList(locations);
  }

  /** The newest fix of this update, or null when it has none. */
  public Location getLastLocation() {
    return locations.isEmpty() ? null : locations.get(locations.size() - 1);
  }
}
