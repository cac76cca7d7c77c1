/*
 * Turns Google Play fused-location callbacks and Tasks into coroutine calls and Flows, and wraps
 * each position as a LocationModel with zoom 18. Both public calls try the last known location
 * first and register for high-accuracy updates only when there is none. Updates are delivered on
 * the activity's main looper. Each callback registration is removed when its single result
 * arrives, on cancellation, or when the flow collector stops.
 */
package nl.cytevik.app.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine

class LocationProvider(private val activity: Activity) {

    private val locationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(activity)
    }

    private val locationRequest: LocationRequest by lazy {
        LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    /**
     * Emits one value when a last location exists; otherwise it keeps emitting each update until
     * the collector cancels, with null for results that lack a location.
     */
    fun getLocations(): Flow<LocationModel?> = flow {
        val lastKnown = lastKnown()
        if (lastKnown != null) emit(lastKnown)
        else emitAll(requestLocationUpdates())
    }

    suspend fun getLocation(): LocationModel?{
       lastKnown()?.let{
         return it
       }

       // Waits for the first update only, because the callback unregisters itself after resuming.
       locationClient.requestLocationUpdatesAsync(locationRequest, activity.mainLooper)?.lastLocation?.let{
           return LocationModel(it.latitude, it.longitude,18.0)
       }

       return null
    }

    @SuppressLint("MissingPermission")
    internal suspend fun lastKnown(): LocationModel? {
        val locationTask = locationClient.lastLocation.perform()
        // A failed task and a missing location both give null instead of throwing.
        return if(locationTask.isSuccessful && locationTask.result != null) {
            LocationModel(locationTask.result!!.latitude, locationTask.result!!.longitude, 18.0)
        } else null
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(): Flow<LocationModel?> =
            locationClient.requestLocationUpdatesAsFlow(locationRequest, activity.mainLooper).map {
                it?.lastLocation?.let{
                    LocationModel(it.latitude, it.longitude, 18.0)
                }
            }

}

/**
 * Suspends until the task completes and returns it whether it succeeded, failed or was canceled,
 * so callers must check isSuccessful. The wait itself cannot be canceled.
 */
suspend fun <T> Task<T>.perform(): Task<T> {
    return suspendCoroutine { cont ->
        addOnCompleteListener { cont.resume(it) }
    }
}

suspend fun FusedLocationProviderClient.requestLocationUpdatesAsync(
    request: LocationRequest,
    looper: Looper
) = suspendCancellableCoroutine<LocationResult> { cont ->
    val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // One result is enough: unregister so a later update cannot resume twice.
            removeLocationUpdates(this)
            cont.resume(result)
        }
    }

    requestLocationUpdates(request, callback, looper)

    cont.invokeOnCancellation {
        removeLocationUpdates(callback)
    }
}

fun FusedLocationProviderClient.requestLocationUpdatesAsFlow(
    request: LocationRequest,
    looper: Looper
): Flow<LocationResult> = callbackFlow {

    val callback = object: LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // If the channel buffer is full or closed, offer returns false and the update is
            // dropped.
            offer(result)
        }
    }

    requestLocationUpdates(request, callback, looper)

    // Keep the flow open until the collector stops, then unregister the callback
    awaitClose { removeLocationUpdates(callback) }
}
