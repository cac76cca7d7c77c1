/*
 * ViewModel base exposing read-only error and loading streams; loading starts at NONE.
 */
package nl.cytevik.app.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel() {

    protected var _error = MutableLiveData<Throwable?>()
    val error: LiveData<Throwable?>
        get() = _error
    /**
     * Clearing to null keeps an observer from showing the same error again.
     */
    fun onErrorShown() {
        _error.value = null
    }

    val _loading = MutableLiveData<Loading>(Loading.NONE)
    val loading: LiveData<Loading>
        get() = _loading
}
