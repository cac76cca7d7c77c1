/*
 * Shows a data-bound form for creating or editing a sign, driven by an EditSignViewModel that is
 * chosen and initialised from the fragment arguments. The companion factories write exactly one
 * group of arguments. onActivityCreated reads that group back and calls the matching init method.
 * It also keeps the original and the updated photo in sync with a separate AddImageViewModel, and
 * wires the dropdowns and the switch to view-model fields. The back button and the toolbar
 * navigation both go through showCloseConfirmation, so unsaved edits prompt before closing.
 */
package nl.cytevik.app.presentation.sign.sign_edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import nl.cytevik.app.R
import nl.cytevik.app.databinding.FragmentEditSignBinding
import nl.cytevik.app.di.injectViewModel
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.content_widget.observe
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory
import nl.cytevik.app.presentation.common.widgets.DropDownInputLayout
import nl.cytevik.app.presentation.common.widgets.SwitchInputLayout
import nl.cytevik.app.presentation.sign.add_image.AddImageViewModel
import nl.cytevik.app.presentation.sign.add_image.CameraUIModel
import nl.cytevik.app.presentation.sign.add_image.PhotoUIModel
import nl.cytevik.app.presentation.sign.models.ProductionDateUiModel
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel
import nl.cytevik.app.presentation.sign.models.SignHeightUiModel
import nl.cytevik.app.presentation.sign.sign_scan.SignBarcodeData
import nl.cytevik.app.utils.LocationModel
import org.kodein.di.generic.instance

class EditSignFragment : BaseFragment() {

    private val viewModel: EditSignViewModel by injectViewModel()
    /**
     * Holds the photo currently shown. Photo changes pass through it in both directions between
     * the two view models.
     */
    private val imageViewModel: AddImageViewModel by injectViewModel()

    private val errorHandlerFactory: SnackbarErrorHandlerFactory by instance()

    /**
     * The callback is registered with this fragment as its lifecycle owner, so it only intercepts
     * back presses while this fragment's lifecycle is active.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        requireActivity().apply {
            onBackPressedDispatcher.addCallback(
                this@EditSignFragment,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        showCloseConfirmation()
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentEditSignBinding.inflate(inflater, container, false)
        .apply {
            // Without a lifecycle owner, LiveData-backed binding expressions would not refresh.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EditSignFragment.viewModel
            // The same view model also acts as the click listener, the content-state source and
            // the error source for the error handler below.
            eventListener = this@EditSignFragment.viewModel
            signEditContentContainer.observe(viewLifecycleOwner, this@EditSignFragment.viewModel)
            errorHandlerFactory.create(
                viewLifecycleOwner, root, this@EditSignFragment.viewModel
            )
        }
        .root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // If arguments is null, no init call is made. getInt returns 0 for a missing key, so the
        // "> 0" checks mean "was supplied". For example, newSign(5) leaves signId at 0 and
        // location at null, so the carrier branch calls initCarrier(5).
        arguments?.apply {
            val barcodeData: SignBarcodeData? = getParcelable(ARG_BARCODE_DATA)
            val signId = getInt(ARG_SIGN_ID)
            val carrierId = getInt(ARG_CARRIER_ID)
            val location: LocationModel? = getParcelable(ARG_LOCATION)

            // Reuse existing state, otherwise initialise from whichever argument was supplied
            when {
                // This is checked first so that state already held by the view model is kept
                // instead of being replaced from the arguments. If no branch matches, no init
                // method runs.
                viewModel.isInited() -> {
                    viewModel.init()
                }
                signId > 0 -> {
                    viewModel.init(signId)
                }
                location != null -> {
                    viewModel.init(location, barcodeData)
                }
                carrierId > 0 -> {
                    viewModel.initCarrier(carrierId = carrierId)
                }
            }
        }

        // A null original photo is ignored, so an image already chosen is not cleared. A non-null
        // one flows on through the observer below into updatedPhoto.
        viewModel.originalPhoto.observe(viewLifecycleOwner, Observer {
            if (it != null) imageViewModel.image.value =
                PhotoUIModel(it)
        })

        imageViewModel.image.observe(viewLifecycleOwner, Observer {
            // Because it is used as an expression, this when must be exhaustive, so these two
            // cases cover every image value. Either way, updatedPhoto ends up holding a string.
            viewModel.updatedPhoto.value =
                when (it) {
                    is PhotoUIModel -> it.url
                    is CameraUIModel -> it.uri.toString()
                }
        })

        // view is set by onCreateView, which runs before onActivityCreated, so the !! holds here.
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            showCloseConfirmation()
        }

        initDropdown()
        view!!.findViewById<SwitchInputLayout>(R.id.temporaryEdtLayout)
            .setModel(viewLifecycleOwner, viewModel.temporary)
    }

    /**
     * The dialog appears only when isEdited() is true. "Yes" closes through the view model, "No"
     * only dismisses the dialog, and with no edits the form closes at once.
     */
    fun showCloseConfirmation() {
        if (viewModel.isEdited()) {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.ADD_BOARD_SCREEN_CLOSE_CONFIRMATION_MESSAGE)
                .setPositiveButton(R.string.GENERAL_YES) { _, _ ->
                    viewModel.onCloseClicked()
                }
                .setNegativeButton(R.string.GENERAL_NO) { _, _ -> }
                .show()
        } else {
            viewModel.onCloseClicked()
        }
    }

    /**
     * Each observer resets the dropdown items every time its list emits, and binds the selection
     * to the matching view-model field.
     */
    private fun initDropdown() {
        viewModel.signSizesList.observe(viewLifecycleOwner, Observer { list ->
            view!!.findViewById<DropDownInputLayout>(R.id.signSizeEdt)
                .setItems(viewLifecycleOwner, list, viewModel.signSize)
        })

        viewModel.carrierTypesList.observe(viewLifecycleOwner, Observer { list ->
            view!!.findViewById<DropDownInputLayout>(R.id.carrierTypeEdt)
                .setItems(viewLifecycleOwner, list, viewModel.carrierType)
        })

        viewModel.suppliersList.observe(viewLifecycleOwner, Observer { list ->
            view!!.findViewById<DropDownInputLayout>(R.id.manufacturerEdt)
                .setItems(viewLifecycleOwner, list, viewModel.supplierType)
        })

        viewModel.placementList.observe(viewLifecycleOwner, Observer { list ->
            view!!.findViewById<DropDownInputLayout>(R.id.placementEdt)
                .setItems(viewLifecycleOwner, list, viewModel.placement)
        })
    }

    companion object Contract {
        /**
         * These keys are shared by the private newInstance, which writes them, and
         * onActivityCreated, which reads them.
         */
        private const val ARG_BARCODE_DATA = "barcode_data"
        private const val ARG_SIGN_ID = "sign_id"
        private const val ARG_LOCATION = "location"
        private const val ARG_CARRIER_ID = "carrier_id"

        /**
         * At most one group is stored, with priority location, then signId, then carrierId.
         * Barcode data is kept only alongside a location. If every parameter is null, arguments
         * stays null.
         */
        @JvmStatic
        private fun newInstance(
            data: SignBarcodeData? = null,
            signId: Int? = null,
            location: LocationModel? = null,
            carrierId: Int? = null
        ): EditSignFragment {
            return EditSignFragment().apply {
                when {
                    location != null -> {
                        arguments = Bundle(2).apply {
                            putParcelable(ARG_LOCATION, location)
                            if (data != null) {
                                putParcelable(ARG_BARCODE_DATA, data)
                            }
                        }
                    }

                    signId != null -> {
                        arguments = Bundle(1).apply {
                            putInt(ARG_SIGN_ID, signId)
                        }
                    }

                    carrierId != null -> {
                        arguments = Bundle(1).apply {
                            putInt(ARG_CARRIER_ID, carrierId)
                        }
                    }
                }
            }
        }

        /**
         * Because location is required, this overload always takes the location branch;
         * barcodeData may still be null.
         */
        @JvmStatic
        fun newInstance(
            barcodeData: SignBarcodeData? = null,
            location: LocationModel
        ): EditSignFragment {
            return newInstance(barcodeData, null, location, null)
        }

        /**
         * Stores only the sign id, which onActivityCreated passes to init(signId) when it is
         * greater than 0.
         */
        fun newInstance(signId: Int): EditSignFragment {
            return newInstance(null, signId, null, null)
        }

        /**
         * Stores only the carrier id. A value of 0 or less is written but not acted on, because
         * onActivityCreated requires carrierId > 0.
         */
        fun newSign(carrierId: Int): EditSignFragment {
            return newInstance(null, null, null, carrierId)
        }

        /**
         * Several of these callbacks take the currently chosen model as a nullable argument, so
         * they can be called before any value has been picked.
         */
        interface EventDelegate {
            fun onChoiceSignAngleClicked(model: SignAngleUiModel?)
            fun onChoiceSignHeightClicked(model: SignHeightUiModel?)
            fun showErrorAllFieldsAreNotFilled()
            fun onChoiceSignProductionDateClicked(model: ProductionDateUiModel?)
            fun onChoiceSignTypeClicked()
            fun onChoiceStreetNameClicked()
            fun onEditSignCloseClicked()
            fun onCarrierUpdated(carrier: CarrierModel)
        }

        /**
         * The binding's eventListener is set to the view model, so layout clicks are delivered to
         * these methods on it.
         */
        interface EventListener {
            fun onCloseClicked()
            fun onChoiceSignHeightClicked()
            fun onChoiceAngleClicked()
            fun onChoiceSignProductionDateClicked()
            fun onChoiceStreetNameClicked()
            fun onSaveClicked()
            fun onChoiceSignTypeClicked()
        }
    }
}
