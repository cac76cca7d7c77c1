/*
 * Attaches Snackbar error handlers that share one ErrorMapper.
 */
package nl.cytevik.app.presentation.common.error

import android.view.View

import androidx.lifecycle.LifecycleOwner

import nl.cytevik.app.presentation.common.BaseViewModel

class SnackbarErrorHandlerFactory(private val mapper: ErrorMapper) {

    /**
     * Returns nothing: the handler's init registers a LiveData observer that captures it and holds
     * it for the owner's lifecycle.
     */
    fun create(owner: LifecycleOwner, root: View, viewModel: BaseViewModel) {
        SnackbarErrorHandler(owner, root, viewModel, mapper)
    }

}
