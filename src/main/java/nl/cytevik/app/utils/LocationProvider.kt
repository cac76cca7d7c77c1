package nl.cytevik.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class LocationProvider(private val activity: Activity) {

    private val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(activity)
    }

    private val locationRequest: LocationRequest by lazy {
        LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    /**
     * Emits a single cached fix when one exists. Otherwise it forwards every update, so collectors
     * may receive several values, including null.
     */
    fun getLocations(): Flow<LocationModel?> = flow {
        val lastKnown = lastKnown()
        if (lastKnown != null) emit(lastKnown)
        else requestLocationUpdates().collect(this)
    }

    /**
     * Tries the cached fix first, then one live update; returns null when neither yields a
     * location.
     */
    suspend fun getLocation(): LocationModel?{
       lastKnown()?.let{
         return it
       }

       requestLocationUpdatesAsync(locationClient, locationRequest, activity.mainLooper)?.lastLocation?.let{
           return LocationModel(it.latitude, it.longitude,it.altitude)
       }

       return null
    }

    /**
     * Lint check suppressed, so location permission must already be granted before calling.
     */
    @SuppressLint("MissingPermission")
    internal suspend fun lastKnown(): LocationModel? {
        val locationTask = locationClient.lastLocation.perform()
        // A failed task and a missing cached fix both give null, which sends callers to live
        // updates.
        return if(locationTask.isSuccessful && locationTask.result != null) {
            LocationModel(locationTask.result!!.latitude, locationTask.result!!.longitude, locationTask.result!!.altitude)
        } else null
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(): Flow<LocationModel?> =
            requestLocationUpdatesAsFlow(locationClient, locationRequest, activity.mainLooper).map {
                // An update without a location maps to null rather than being skipped.
                it?.lastLocation?.let{
                    LocationModel(it.latitude, it.longitude, it.altitude)
                }
            }

}
