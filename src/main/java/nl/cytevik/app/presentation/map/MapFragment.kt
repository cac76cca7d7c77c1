/*
 * Shows an osmdroid map of carriers and routes the user's map and menu actions either to the
 * injected view model or to the injected EventDelegate. onCreate loads the osmdroid configuration,
 * onCreateView binds the layout to the view model, and onActivityCreated builds the MapController
 * and MenuController and wires every listener. Most view model calls carry mapController.center,
 * the point currently in the middle of the map, while adding a sign uses the device location
 * instead. Carrier lists emitted by the view model are pushed into the MapController, and a bottom
 * sheet with a center pin lets the user move a carrier by panning the map.
 */
package nl.cytevik.app.presentation.map

import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

import org.kodein.di.generic.instance
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.views.MapView

import nl.cytevik.app.R
import nl.cytevik.app.databinding.FragmentMapBinding
import nl.cytevik.app.di.injectViewModel
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.content_widget.observe
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory
import nl.cytevik.app.presentation.map.menus.MainDelegate
import nl.cytevik.app.presentation.map.menus.MenuController
import nl.cytevik.app.utils.LocationModel

class MapFragment : BaseFragment() {
    /**
     * EventListener groups actions that carry the current map center; EventDelegate groups actions
     * this fragment hands to the injected delegate rather than to the view model.
     */
    companion object Contract {
        @JvmStatic
        fun newInstance() = MapFragment()

        interface EventListener {
            fun onLoadSignsClicked(center: LocationModel)
            fun onSignTurnOnClicked(signModel: SignModel, center: LocationModel)
            fun onSignTurnOffClicked(signModel: SignModel, center: LocationModel)
            fun onCarrierDeleteConfirmClicked(carrierModel: CarrierModel, center: LocationModel)
            fun onSignDeleteConfirmClicked(signModel: SignModel, center: LocationModel)
        }

        interface EventDelegate {
            fun onAddSignManuallyClicked(location: LocationModel)
            fun onSignEditClicked(activeSign: SignModel)
            fun onSignAddClicked(carrierModel: CarrierModel)
            fun onAddSignWithQrCodeClicked(center: LocationModel)
            fun onProfileClicked()
            fun onCarrierUpdated(carrierModel: CarrierModel)
            fun onCarrierEdit(carrierModel: CarrierModel)
        }
    }

    internal val viewModel: MapViewModel by injectViewModel()
    internal val delegate: Contract.EventDelegate by instance()
    /**
     * Both controllers are lateinit and are assigned only in onActivityCreated, so any listener
     * that fires earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var mapController: MapController
    private lateinit var menuController: MenuController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // osmdroid reads its settings here from the app-wide default shared preferences, before
        // onCreateView inflates the MapView.
        Configuration.getInstance().load(
            requireContext().applicationContext,
            PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext)
        )
    }

    private val errorHandlerFactory: SnackbarErrorHandlerFactory by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentMapBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle ties the binding's LiveData observation to the view, so a
            // view that is destroyed while the fragment lives on stops receiving updates.
            lifecycleOwner = viewLifecycleOwner
            eventListener = viewModel
            model = viewModel
        }

        binding.mapContentContainer.observe(viewLifecycleOwner, viewModel)
        errorHandlerFactory.create(viewLifecycleOwner, binding.root, viewModel)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onCreateView, so requireView() has a view and the MapView
        // can be found here.
        mapController = MapController(requireContext(), requireView().findViewById(R.id.mapView))
        mapController.init(savedInstanceState)
        // initMenu must run before initMenus and before any click, because both listeners and the
        // overlay tap handler use menuController.
        initMenu()
        initMenus()

        requireView().findViewById<MaterialButton>(R.id.profileButton).setOnClickListener { delegate.onProfileClicked() }

        // Every scroll or zoom event hands the new center to the view model, which debounces the
        // requests.
        requireView().findViewById<MapView>(R.id.mapView).addMapListener(object : MapListener {
            // Returning true reports the scroll as handled. The zoom handler below does the same.
            override fun onScroll(event: ScrollEvent): Boolean {
                loadSigns(mapController.center)
                return true
            }

            override fun onZoom(event: ZoomEvent): Boolean {
                loadSigns(mapController.center)
                return true
            }
        })

        viewModel.messages.observe(viewLifecycleOwner, Observer {
            // Null values are skipped. onMessageShown is called for every non-null message,
            // including one that matches neither branch.
            if (it != null) {
                when (it) {
                    Messages.LASTS_SIGN_DELETED     -> showAlert(R.string.MAP_LAST_SIGN_DELETED_ALERT)
                    Messages.TEMPORARY_ENABLED      -> showAlert(R.string.TEMPORARY_MODE_HINT_TEXT)
                }
                viewModel.onMessageShown()
            }
        })
        viewModel.carrierList.observe(viewLifecycleOwner, Observer {
            // Carriers go to the map controller first, then the view model gets the MapView to
            // update.
            mapController.setCarriers(it)
            viewModel.updateMap(requireView().findViewById(R.id.mapView))
        })
    }

    /**
     * Takes a string resource id. The OK button has no listener, so it only dismisses the dialog.
     */
    private fun showAlert(message: Int) =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.GENERAL_OK, null)
            .show()

    private fun initMenu() {
        // The carrier-move sheet starts hidden. This behavior object is captured by
        // showCarrierMoveMenu below.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById<LinearLayout>(R.id.carrierMoveMenuContainer))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        menuController = MenuController()
        // The !! throws if the fragment is not attached to a FragmentManager.
        menuController.init(fragmentManager!!)
        menuController.setDelegate(object : MainDelegate{
            override fun onSignAddWithQrCode() {
                showBaseUI()
                // myLocation is the device position and can be null, for example before a fix. In
                // that case no sign is added and a snackbar explains why.
                val center = mapController.myLocation
                if (center != null) {
                    delegate.onAddSignWithQrCodeClicked(center)
                } else {
                    showSnackbar(getString(R.string.ERROR_CANT_DETECT_CURRENT_LOCATION))
                }
            }

            override fun onSignAddManually() {
                showBaseUI()
                val center = mapController.myLocation
                if (center != null) {
                    delegate.onAddSignManuallyClicked(center)
                } else {
                    showSnackbar(getString(R.string.ERROR_CANT_DETECT_CURRENT_LOCATION))
                }
            }

            override fun onNotImplemented() {
                showSnackbar("Not implemented")
            }

            // Confirmed deletes, like turn on and off below, go straight to the view model with
            // the current map center.
            override fun onSignDeleteConfirm(signModel: SignModel) {
                showBaseUI()
                viewModel.onSignDeleteConfirmClicked(signModel, mapController.center)
            }

            override fun onSignEdit(signModel: SignModel) {
                showBaseUI()
                delegate.onSignEditClicked(signModel)
            }

            override fun onSignTurnOff(signModel: SignModel) {
                showBaseUI()
                viewModel.onSignTurnOffClicked(signModel, mapController.center)
            }

            override fun onSignTurnOn(signModel: SignModel) {
                showBaseUI()
                viewModel.onSignTurnOnClicked(signModel, mapController.center)
            }

            override fun onCarrierEdit(carrierModel: CarrierModel) {
                showBaseUI()
                delegate.onCarrierEdit(carrierModel)
            }

            override fun onCarrierDelete(carrierModel: CarrierModel) {
                showBaseUI()
                viewModel.onCarrierDeleteConfirmClicked(carrierModel, mapController.center)
            }

            override fun onSignAdd(carrierModel: CarrierModel) {
                showBaseUI()
                delegate.onSignAddClicked(carrierModel)
            }

            // The move itself starts only after the confirm menu, so here only the base UI is
            // restored.
            override fun onCarrierMove(carrierModel: CarrierModel) {
                showBaseUI()
                menuController.showCarrierMoveConfirmMenu(carrierModel)
            }

            override fun onMenuClosed() {
                // These three lines match showBaseUI but use plain calls rather than safe calls.
                requireView().findViewById<MaterialButton>(R.id.profileButton).visibility = View.VISIBLE
                requireView().findViewById<FloatingActionButton>(R.id.addButton).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.addSignPin).visibility = View.INVISIBLE
            }

            // While the sheet is expanded, the center pin is shown so the user can pan the map
            // beneath it. Each call adds a state callback, which removes itself once hidden.
            override fun showCarrierMoveMenu(carrierModel: CarrierModel) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Save and cancel both hide the sheet, so both end here: the callback
                        // removes itself and the base UI returns.
                        if(newState == BottomSheetBehavior.STATE_HIDDEN) {
                            bottomSheetBehavior.removeBottomSheetCallback(this)
                            showBaseUI()
                        } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                            // The expanded state hides the profile and add buttons and shows the
                            // pin that marks the target spot.
                            requireView().findViewById<MaterialButton>(R.id.profileButton)?.visibility = View.INVISIBLE
                            requireView().findViewById<FloatingActionButton>(R.id.addButton)?.visibility = View.INVISIBLE
                            requireView().findViewById<ImageView>(R.id.addSignPin)?.visibility = View.VISIBLE

                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }

                })
                // Each call replaces both click listeners, so Save always uses the carrier from
                // the latest call. The center is read when the button is clicked, which is the
                // point under the pin after panning.
                requireView().findViewById<TextView>(R.id.carrierMoveSaveButton).setOnClickListener {
                    viewModel.moveCarrier(carrierModel, mapController.center)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }

                requireView().findViewById<TextView>(R.id.carrierMoveCancelButton).setOnClickListener {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

                }
            }

            override fun onTurnOff(carrierModel: CarrierModel) {
                showBaseUI()
                // Turning off and turning on share one view model method and differ only in the
                // boolean flag.
                viewModel.onCarrierTurnOffOn(carrierModel, false,mapController.center)
            }

            override fun onTurnOn(carrierModel: CarrierModel) {
                showBaseUI()
                viewModel.onCarrierTurnOffOn(carrierModel, true, mapController.center)
            }

            override fun onShowSignsEdit(carrierModel: CarrierModel) {
                // Unlike the other handlers, this one does not call showBaseUI, so the visible
                // controls stay as they are while the sign selection menu opens.
                menuController.showSignSelectionMenu(carrierModel)
            }
        })
    }

    private fun initMenus() {
       requireView().findViewById<FloatingActionButton>(R.id.addButton).setOnClickListener {
            // The add button only opens the add-sign menu. The menu's choices come back through
            // the MainDelegate set in initMenu.
            menuController.showAddSignMenu()
        }

        // A tap on a carrier marker resets the controls and opens that carrier's context menu. The
        // marker index is not used.
        mapController.setListener(object : OnOverlayItemListener {
            override fun onCarrierTap(index: Int, carrierModel: CarrierModel) {
                showBaseUI()
                menuController.showContextMenu(carrierModel)
            }
        })
    }

    /**
     * INVISIBLE keeps the pin's layout space, so showing it again does not shift the other views.
     */
    fun showBaseUI() {
        requireView().findViewById<MaterialButton>(R.id.profileButton)?.visibility = View.VISIBLE
        requireView().findViewById<FloatingActionButton>(R.id.addButton)?.visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.addSignPin)?.visibility = View.INVISIBLE
    }

    /**
     * Called on every scroll and zoom event with the map center at that moment.
     */
    fun loadSigns(center: LocationModel) {
        viewModel.onLoadSignsClicked(center)
    }

    /**
     * Only forwards the carrier to the view model. Any change to the map follows through the
     * carrierList observer.
     */
    fun updateCarrier(carrierModel: CarrierModel) {
        viewModel.updateCarrier(carrierModel)
    }

    internal fun showSnackbar(message: String) {
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onResume() {
        super.onResume()
        // osmdroid's MapView expects the host to forward onResume and onPause, which these two
        // overrides do through the view found by id.
        requireView().findViewById<MapView>(R.id.mapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapView).onPause()
    }
}
