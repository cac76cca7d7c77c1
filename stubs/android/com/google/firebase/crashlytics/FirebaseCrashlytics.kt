// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: Firebase is not set up in this app, so
// there is no crash-reporting backend. It keeps only the members CrashlyticsTree calls and writes
// what it is handed to the Android log instead of sending it.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun recordException(throwable: Throwable) {
        Log.e(TAG, "Recorded exception", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
