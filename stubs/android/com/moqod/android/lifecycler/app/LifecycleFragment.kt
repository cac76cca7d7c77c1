// Stand-in for the moqod lifecycler library's LifecycleFragment (not served by Maven Central):
// a Fragment that forwards its creation, saved state and activity results to the components
// added with addLifecycle.
package com.moqod.android.lifecycler.app

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

abstract class LifecycleFragment : Fragment() {
    private val components = mutableListOf<LifecycleComponent>()

    /**
     * Add before super.onCreate, so the component restores its state from savedInstanceState.
     */
    fun addLifecycle(component: LifecycleComponent) {
        components.add(component)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        components.forEach { it.onCreate(savedInstanceState) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        components.forEach { it.onSaveInstanceState(outState) }
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        components.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }
}
