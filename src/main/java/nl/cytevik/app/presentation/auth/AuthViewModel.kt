/*
 * Wraps the interactor's authorization flow as LiveData, waiting 800 ms before collection starts.
 */
package nl.cytevik.app.presentation.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import nl.cytevik.app.domain.auth.AuthInteractor
import nl.cytevik.app.presentation.common.BaseViewModel

class AuthViewModel(
    authInteractor: AuthInteractor
) : BaseViewModel() {

    val authorized: LiveData<Boolean> = authInteractor.authorized()
        .onStart { delay(800) }
        .catch {
            // Collection runs on Main, so setting _error here is on the main thread. After catch,
            // authorized emits no further values.
            _error.value = it
        }
        .asLiveData(Dispatchers.Main)
}
