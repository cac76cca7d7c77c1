/*
 * Builds the login view from a data-bound layout and hooks it up to LoginViewModel, which the
 * binding uses both as its view model and as its event listener. All observers are tied to
 * viewLifecycleOwner, so they stop when the view is destroyed, not the fragment. The content
 * container and a snackbar error handler take their state from the view model. A true value on
 * authorized is passed to the injected delegate. Keyboard models move focus and show or hide the
 * soft keyboard.
 */
package nl.cytevik.app.presentation.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.fragment_login.view.*

import nl.cytevik.app.databinding.FragmentLoginBinding
import nl.cytevik.app.di.injectViewModel
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.KeyboardHelper
import nl.cytevik.app.presentation.common.content_widget.observe
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory

import org.kodein.di.generic.instance

class LoginFragment : BaseFragment() {
    companion object Contract {

        interface EventListener {
            fun onSubmitClicked()
            fun onRequestAccessClicked()
            fun onUserAgreementClicked()
            fun onDisclaimerClicked()
        }

        /**
         * This fragment only calls onAuthorized on the delegate. The other methods are not called
         * here.
         */
        interface LoginFragmentDelegate {
            fun onAuthorized()
            fun onRequestAccessClicked()
            fun onUserAgreementClicked()
            fun onDisclaimerClicked()
        }

        @JvmStatic
        fun newInstance() = LoginFragment()
    }

    private val viewModel: LoginViewModel by injectViewModel()
    private val delegate: LoginFragmentDelegate by instance()
    private val errorHandlerFactory: SnackbarErrorHandlerFactory by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentLoginBinding.inflate(inflater, container, false)
            .apply {
                // Without a lifecycle owner, LiveData expressions in the layout would not update.
                lifecycleOwner = this@LoginFragment
                viewModel = this@LoginFragment.viewModel
                eventListener = this@LoginFragment.viewModel
            }

        binding.contentContainer.observe(viewLifecycleOwner, viewModel)
        errorHandlerFactory.create(viewLifecycleOwner, binding.root, viewModel)
        viewModel.authorized.observe(viewLifecycleOwner, Observer {
            // A false value is ignored, so the delegate only hears of success.
            if (it) delegate.onAuthorized()
        })

        viewModel.getKeyboard().observe(viewLifecycleOwner, Observer {
            // view!! holds because LiveData delivers only once the owner is at least started,
            // which is after onCreateView has returned the root. The hide case uses etLogin's
            // window token, which covers the whole window.
            when(it) {
                is LoginViewModel.KeyboardModel.ShowLoginKeyboard -> showSoftKeyboard(view!!.etLogin)
                is LoginViewModel.KeyboardModel.ShowPasswordKeyboard -> showSoftKeyboard(view!!.etPassword)
                is LoginViewModel.KeyboardModel.HideKeyboard -> KeyboardHelper.hideKeyboard(requireContext(), view!!.etLogin.windowToken)
            }
        })

        return binding.root
    }

    /**
     * If the view cannot take focus, no keyboard is requested. SHOW_IMPLICIT lets the system
     * decline to show it.
     */
    private fun showSoftKeyboard(view: View) {
        if (view.requestFocus()) {
            val imm =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
