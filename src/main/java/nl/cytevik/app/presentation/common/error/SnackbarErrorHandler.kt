/*
 * ErrorHandler that shows each mapped error as a short Snackbar from the given root view;
 * Snackbar.make looks upward from root for a CoordinatorLayout or the window content view, so root
 * must sit in such a hierarchy.
 */
package nl.cytevik.app.presentation.common.error

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.snackbar.Snackbar

import nl.cytevik.app.presentation.common.BaseViewModel

class SnackbarErrorHandler(
    owner: LifecycleOwner,
    private val root: View,
    viewModel: BaseViewModel,
    mapper: ErrorMapper
) : ErrorHandler(owner, viewModel, mapper) {

    override fun showError(text: String) {
        Snackbar.make(root, text, Snackbar.LENGTH_SHORT).show()
    }

}
