/*
 * Exposes authorization state and the current user as LiveData built from the auth interactor's
 * flows, sending flow errors into the base class's _error. A caught error ends that flow, so its
 * LiveData keeps its last value.
 */
package nl.cytevik.app.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import nl.cytevik.app.domain.auth.AuthInteractor
import nl.cytevik.app.domain.auth.UserModel
import nl.cytevik.app.presentation.common.BaseViewModel

class ProfileViewModel(private val authInteractor: AuthInteractor) : BaseViewModel() {

    val authorized: LiveData<Boolean> = authInteractor.authorized()
        .catch { e -> _error.value = e }
        .asLiveData(Dispatchers.Main)

    val user: LiveData<UserModel> = authInteractor.getUser()
        .catch { e -> _error.value = e }
        .asLiveData(Dispatchers.Main)


    /**
     * Runs in viewModelScope, so a logout still in progress is cancelled when the view model is
     * cleared.
     */
    fun onLogoutClicked() {
        viewModelScope.launch {
            authInteractor.logout()
        }
    }



}
