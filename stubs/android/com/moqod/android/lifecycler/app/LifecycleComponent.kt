// Stand-in for the moqod lifecycler library's component contract (not served by Maven Central):
// what a LifecycleFragment forwards to the components added with addLifecycle.
package com.moqod.android.lifecycler.app

import android.content.Intent
import android.os.Bundle

interface LifecycleComponent {
    fun onCreate(savedInstanceState: Bundle?) {}

    fun onSaveInstanceState(outState: Bundle) {}

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
