/*
 * Shows a form that creates or edits a carrier and sends its user actions to EditCarrierViewModel.
 * The view model is built lazily with a ViewModelProvider.Factory taken from Kodein. It is scoped
 * to the activity when its class implements ActivityViewModelScope, and to the fragment otherwise.
 * The arguments set by newInstance decide, in onActivityCreated, whether the view model starts
 * from a location or from an existing carrier id. The back button and the toolbar navigation both
 * go through showCloseConfirmation.
 */
package nl.cytevik.app.presentation.carrier.carrier_edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import nl.cytevik.app.R
import nl.cytevik.app.databinding.FragmentEditCarrierBinding
import nl.cytevik.app.di.ActivityViewModelScope
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.content_widget.observe
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory
import nl.cytevik.app.presentation.common.widgets.DropDownInputLayout
import nl.cytevik.app.presentation.common.widgets.SwitchInputLayout
import nl.cytevik.app.utils.LocationModel
import org.kodein.di.DKodein
import org.kodein.di.KodeinAware
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.direct
import org.kodein.di.generic.instance

// View models marked with ActivityViewModelScope are shared with the activity, others belong to the fragment.
private inline fun <reified VM : ViewModel, T> T.activityOrSelfViewModel(): Lazy<VM> where T : Fragment, T : KodeinAware =
    if (ActivityViewModelScope::class.java.isAssignableFrom(VM::class.java)) {
        // Keyed to the activity, so this fragment receives the activity's instance of VM. Any
        // other fragment in the same activity that asks for that class gets the same instance.
        lazy { ViewModelProviders.of(requireActivity(), viewModelFactory()).get(VM::class.java) }
    } else {
        lazy { ViewModelProviders.of(this, viewModelFactory()).get(VM::class.java) }
    }

/**
 * Looks up an untagged Kodein factory binding that takes a DKodein and returns a
 * ViewModelProvider.Factory, then calls it with this object's direct Kodein.
 */
private fun KodeinAware.viewModelFactory(): ViewModelProvider.Factory =
    direct.dkodein.Factory(
        TT(object : TypeReference<DKodein>() {}),
        TT(object : TypeReference<ViewModelProvider.Factory>() {}),
        null
    ).invoke(direct)

class EditCarrierFragment : BaseFragment() {

    private val viewModel: EditCarrierViewModel by activityOrSelfViewModel()
    private val errorHandlerFactory: SnackbarErrorHandlerFactory by instance()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Bound to the fragment's lifecycle, so the callback goes away with the fragment. It is
        // enabled from the start, so every back press goes to the close confirmation instead of
        // the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showCloseConfirmation()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEditCarrierBinding.inflate(inflater, container, false)
        // Layout LiveData bindings then follow the view's lifecycle rather than the fragment's,
        // which can outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.eventListener = viewModel

        // Bind the content container state to the view model
        binding.carrierEditContentContainer.observe(viewLifecycleOwner, viewModel)
        // Error snackbars are anchored to the root view and stop with the view lifecycle.
        errorHandlerFactory.create(viewLifecycleOwner, binding.root, viewModel)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, so a bundle that holds only a location gives 0
            // here.
            val carrierId = it.getInt(ARG_CARRIER_ID)
            val locationModel = it.getParcelable<LocationModel>(ARG_LOCATION)

            // A location takes priority over an id. If there is no location and the id is not
            // positive, no init method is called.
            when {
                locationModel != null -> viewModel.init(locationModel)
                carrierId > 0 -> viewModel.initCarrier(carrierId)
            }
        }

        // view is non-null here because onActivityCreated runs after onCreateView has returned the
        // view.
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { showCloseConfirmation() }
        initDropdown()

        view!!.findViewById<SwitchInputLayout>(R.id.temporaryEdtLayout).apply {
            setModel(viewLifecycleOwner, viewModel.temporary)
        }
    }

    fun showCloseConfirmation() {
        // With no edits the screen closes at once. In the dialog, "No" only dismisses it.
        if (viewModel.isEdited()) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.ADD_BOARD_SCREEN_CLOSE_CONFIRMATION_MESSAGE)
                .setPositiveButton(R.string.GENERAL_YES) { _, _ -> viewModel.onCloseClicked() }
                .setNegativeButton(R.string.GENERAL_NO) { _, _ -> }
                .show()

        } else {
            viewModel.onCloseClicked()
        }
    }

    private fun initDropdown() {
        // Each new carrier type list replaces the dropdown items while keeping the selection bound
        // to viewModel.type.
        viewModel.carrierTypesList.observe(viewLifecycleOwner, Observer {
            // Looked up on every emission. The observer is tied to viewLifecycleOwner, so it only
            // runs while the view exists.
            view!!.findViewById<DropDownInputLayout>(R.id.carrierType).apply {
                setItems(viewLifecycleOwner, it, viewModel.type)
            }
        })
    }

    companion object Contract {

        private const val ARG_CARRIER_ID = "carrier_id"
        private const val ARG_LOCATION = "location"

        interface EventListener {
            fun onSaveClicked()
            fun onCloseClicked()
            fun onChoiceStreetNameClicked()
        }

        interface EventDelegate {
            fun onCarrierCloseClicked()
            fun onCarrierSaved(carrier: CarrierModel)
            fun onChoiceStreetNameClicked()
            fun onEditCarrierCloseClicked()
        }

        /**
         * Each public overload supplies exactly one of the two values, so a fragment never carries
         * both keys.
         */
        fun newInstance(carrierId: Int) = newInstance(carrierId, null)
        fun newInstance(location: LocationModel) = newInstance(null, location)

        @JvmStatic
        private fun newInstance(carrierId: Int? = null, location: LocationModel? = null) = EditCarrierFragment().apply {
            // carrierId is checked first. Bundle(1) is sized for the single entry it receives.
            if (carrierId != null) {
                arguments = Bundle(1).apply {
                    putInt(ARG_CARRIER_ID, carrierId)
                }
            } else if (location != null) {
                arguments = Bundle(1).apply {
                    putParcelable(ARG_LOCATION, location)
                }
            }
        }
    }
}
