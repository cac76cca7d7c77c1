package nl.cytevik.app.utils

import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Returns the finished task without throwing on failure, so callers must check its outcome;
 * waiting cannot be cancelled.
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
            cont.resume(result)
        }
    }

    requestLocationUpdates(request, callback, looper)

    // Cancelling the waiting caller unregisters the callback, stopping further updates.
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
            // offer never suspends on the looper thread; a result is dropped if the buffer is full
            // or the flow is closed.
            offer(result)
        }
    }

    requestLocationUpdates(request, callback, looper)

    // Keep the flow open until the collector stops, then unregister the callback
    awaitClose { removeLocationUpdates(callback) }
}
