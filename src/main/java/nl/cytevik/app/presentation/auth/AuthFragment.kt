/*
 * Shows the auth screen and hands the authorization result to a delegate. The view model is
 * fetched lazily on first use in onCreateView. It is scoped either to the host activity or to this
 * fragment, which decides whether other screens share it. Its authorized stream is observed on the
 * view lifecycle and turned into either onAuthorized or onUnauthorized.
 */
package nl.cytevik.app.presentation.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import nl.cytevik.app.R
import nl.cytevik.app.di.ActivityViewModelScope
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory
import org.kodein.di.DKodein
import org.kodein.di.direct
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

class AuthFragment : BaseFragment() {

    // View models marked with ActivityViewModelScope are shared through the host activity
    private val viewModel: AuthViewModel by if (ActivityViewModelScope::class.java.isAssignableFrom(AuthViewModel::class.java)) {
        lazy {
            val activity = requireActivity()
            ViewModelProviders.of(activity, direct.factory<DKodein, ViewModelProvider.Factory>()(direct))
                .get(AuthViewModel::class.java)
        }
    } else {
        lazy {
            ViewModelProviders.of(this, direct.factory<DKodein, ViewModelProvider.Factory>()(direct))
                .get(AuthViewModel::class.java)
        }
    }

    private val delegate: AuthFragmentDelegate by instance()
    private val errorHandlerFactory: SnackbarErrorHandlerFactory by instance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_auth, container, false)
        // Created before observing, with the same view lifecycle, so errors from the same view
        // model are shown on this view.
        errorHandlerFactory.create(viewLifecycleOwner, view, viewModel)

        // With viewLifecycleOwner the observer is dropped when the view is destroyed. A recreated
        // view gets the latest value again, so the delegate can be called more than once.
        viewModel.authorized.observe(viewLifecycleOwner) {
            if (it) {
                delegate.onAuthorized()
            } else {
                delegate.onUnauthorized()
            }
        }

        return view
    }

    companion object {

        @JvmStatic
        fun newInstance(): AuthFragment {
            return AuthFragment()
        }
    }
}
