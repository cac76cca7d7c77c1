/*
 * Runs the login screen. The view writes into username and password and sets the agreement and
 * disclaimer flags, and onSubmitClicked checks all four before passing the credentials to
 * AuthInteractor.login inside viewModelScope. Clicks for access, agreement and disclaimer go
 * straight to the delegate. Failures and thrown exceptions go to the inherited _error, loading
 * shows an overlay for the length of the call, and keyboard tells the view which field to focus or
 * when to hide the keyboard.
 */
package nl.cytevik.app.presentation.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import nl.cytevik.app.domain.auth.AuthInteractor
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.presentation.common.Loading
import nl.cytevik.app.presentation.common.error.DisclaimerNotAcceptedException
import nl.cytevik.app.presentation.common.error.LoginEmptyException
import nl.cytevik.app.presentation.common.error.PasswordEmptyException
import nl.cytevik.app.presentation.common.error.UserAgreementNotAcceptedException

class LoginViewModel(private val interactor: AuthInteractor,
                     private val delegate: LoginFragment.Contract.LoginFragmentDelegate) :
    BaseViewModel(), LoginFragment.Contract.EventListener {


    /**
     * Both fields start as null, and onSubmitClicked treats an untouched field the same as an
     * empty one.
     */
    private val _username = MutableLiveData<String?>(null)
    private val _password = MutableLiveData<String?>(null)
    private val keyboard = MutableLiveData<KeyboardModel>()

    val username: MutableLiveData<String?>
        get() = _username

    val password: MutableLiveData<String?>
        get() = _password


    /**
     * catch posts a flow failure to _error instead of letting it end the LiveData with an
     * exception, but after that the upstream flow has ended and authorized emits nothing more.
     */
    val authorized: LiveData<Boolean> = interactor.authorized()
        .catch { _error.value = it }
        .asLiveData()

    /**
     * Both flags start false, so submit is refused until the view sets each one to true.
     */
    private val userAgreement = MutableLiveData<Boolean>(false)
    private val disclaimer = MutableLiveData<Boolean>(false)

    // getters

    fun getKeyboard() = keyboard

    fun getUserAgreement() = userAgreement

    fun getDisclaimer() = disclaimer

    override fun onRequestAccessClicked() {
        delegate.onRequestAccessClicked()
    }

    override fun onUserAgreementClicked() {
        delegate.onUserAgreementClicked()
    }

    override fun onDisclaimerClicked() {
        delegate.onDisclaimerClicked()
    }

    /**
     * The checks run in a fixed order and return at the first failure, so one tap reports only one
     * error: a blank username with an unchecked agreement gives only LoginEmptyException.
     */
    override fun onSubmitClicked() {
        val username = _username.value
        val password = _password.value

        if (username.isNullOrEmpty()) {
            _error.value = LoginEmptyException()
            keyboard.value = KeyboardModel.ShowLoginKeyboard()
            return
        }
        if (password.isNullOrEmpty()) {
            _error.value = PasswordEmptyException()
            keyboard.value = KeyboardModel.ShowPasswordKeyboard()
            return
        }
        // The comparison "!= true" refuses null as well as false.
        if (userAgreement.value != true) {
            _error.value = UserAgreementNotAcceptedException()
            return
        }
        if (disclaimer.value != true) {
            _error.value = DisclaimerNotAcceptedException()
            return
        }

        // The keyboard is hidden only after every check has passed, and before the request starts.
        keyboard.value = KeyboardModel.HideKeyboard()

        viewModelScope.launch {
            try {
                _loading.value = Loading.OVERLAY
                interactor.login(username, password)
            } catch (e: Exception) {
                _error.value = e
                println(e)
            } finally {
                // finally puts loading back to NONE whether login returns or throws.
                _loading.value = Loading.NONE
            }
        }
    }

    /**
     * Each emission is a new instance, so setting the same kind twice still counts as a new value.
     */
    sealed class KeyboardModel {
        class ShowLoginKeyboard : KeyboardModel()
        class ShowPasswordKeyboard : KeyboardModel()
        class HideKeyboard : KeyboardModel()
    }
}
