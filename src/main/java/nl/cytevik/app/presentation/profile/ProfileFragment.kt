/*
 * Builds the profile screen by inflating a data-binding layout bound to a ProfileViewModel, then
 * wiring up error display, the authorization observer and the toolbar and logout buttons once the
 * activity exists. The view model is created lazily through a ViewModelProvider.Factory taken from
 * the Kodein container. The logout button only asks the view model to log out. The delegate is
 * told the user logged out when the authorized LiveData emits false, and is told about back
 * presses.
 */
package nl.cytevik.app.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.MaterialToolbar
import nl.cytevik.app.R
import nl.cytevik.app.databinding.FragmentProfileBinding
import nl.cytevik.app.di.ActivityViewModelScope
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory
import org.kodein.di.DKodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.direct
import org.kodein.di.generic.instance

class ProfileFragment : BaseFragment() {
    companion object {

        @JvmStatic
        fun newInstance() = ProfileFragment()
    }

    // Scoped to the activity when the view model is marked with ActivityViewModelScope, otherwise to this fragment.
    private val viewModel: ProfileViewModel by lazy {
        // Looks up the untagged Kodein factory that turns a DKodein into a
        // ViewModelProvider.Factory, then calls it with this fragment's direct container.
        val factory = direct.dkodein.Factory(
            TT(object : TypeReference<DKodein>() {}),
            TT(object : TypeReference<ViewModelProvider.Factory>() {}),
            null
        ).invoke(direct)
        // The check compares two fixed classes, so the same branch is taken on every call.
        if (ActivityViewModelScope::class.java.isAssignableFrom(ProfileViewModel::class.java)) {
            ViewModelProviders.of(requireActivity(), factory).get(ProfileViewModel::class.java)
        } else {
            ViewModelProviders.of(this, factory).get(ProfileViewModel::class.java)
        }
    }

    private val delegate: ProfileFragmentDelegate by instance()

    private val errorHandlerFactory: SnackbarErrorHandlerFactory by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        val binding = FragmentProfileBinding.inflate(inflater, container, false)

        binding.run {
            lifecycleOwner = viewLifecycleOwner // Needed in order to automatically update the UI when LiveData is changed.
            viewModel = this@ProfileFragment.viewModel
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view!! calls need onCreateView to have returned a view, which is the case by the
        // time onActivityCreated runs.
        errorHandlerFactory.create(viewLifecycleOwner, view!!, viewModel)

        // Using viewLifecycleOwner removes the observer when the view is destroyed, so observers
        // do not pile up when the view is recreated.
        viewModel.authorized.observe(viewLifecycleOwner, Observer {
            if (!it) delegate.onLoggedOut() // Notify the delegate when the user is not authorized
        })

        view!!.findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener {
            delegate.onProfileBackClicked()
        }
        // Nothing navigates here; leaving the screen happens only once authorized emits false.
        view!!.findViewById<Button>(R.id.logoutButton).setOnClickListener{
            viewModel.onLogoutClicked()
        }
    }

}
