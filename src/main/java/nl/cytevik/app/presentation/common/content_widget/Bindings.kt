/*
 * Drives a ContentFrameLayout from a view model's loading state, observing only while the owner's
 * lifecycle is active.
 */
package nl.cytevik.app.presentation.common.content_widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.presentation.common.Loading

/**
 * NONE switches to the content child, hiding any empty or error view.
 */
fun ContentFrameLayout.observe(owner: LifecycleOwner, viewModel: BaseViewModel) {
    viewModel.loading.observe(owner, Observer {
        when (it) {
            Loading.NONE -> showContent()
            Loading.OVERLAY -> showLoading(true)
            Loading.REPLACE -> showLoading(false)
        }
    })
}
