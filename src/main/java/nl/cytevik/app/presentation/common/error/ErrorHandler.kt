/*
 * Shows view-model errors on screen: on construction it observes the view model's error LiveData
 * for the owner's lifecycle, skips null values, maps each throwable to text, passes it to
 * showError and then calls onErrorShown.
 */
package nl.cytevik.app.presentation.common.error

import androidx.lifecycle.LifecycleOwner

import nl.cytevik.app.presentation.common.BaseViewModel

abstract class ErrorHandler(
    owner: LifecycleOwner,
    viewModel: BaseViewModel,
    mapper: ErrorMapper
) {

    abstract fun showError(text: String)

    init {
        viewModel.error.observe(owner) { throwable ->
            throwable?.let { value ->
                showError(mapper.map(value))
                viewModel.onErrorShown()
            }
        }
    }

}
