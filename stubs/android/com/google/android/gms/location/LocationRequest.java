// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest: Play
// services cannot run here. It carries the priority, which FusedLocationProviderClient turns into
// the Android location providers it listens to.
package com.google.android.gms.location;

public class LocationRequest {
  public static final int PRIORITY_HIGH_ACCURACY = 100;
  public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

  private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

  public LocationRequest setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public int getPriority() {
    return priority;
  }
}
