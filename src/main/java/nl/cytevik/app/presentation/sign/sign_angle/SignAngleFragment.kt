/*
 * Lets the user pick an angle on a map that is locked to one zoom level. The SignAngleUiModel
 * passed in the arguments seeds the view model, the data binding, the map's centre and zoom, and
 * the seek bar. Each seek bar change is rounded and sent to the view model, and the same raw value
 * rotates the image. The set button asks the view model to forward its current copy to the
 * injected delegate. A back press opens a confirmation dialog, and its yes button calls the
 * delegate's close.
 */
package nl.cytevik.app.presentation.sign.sign_angle

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import me.tankery.lib.circularseekbar.CircularSeekBar
import nl.cytevik.app.R
import nl.cytevik.app.databinding.FragmentSignAngleBinding
import nl.cytevik.app.di.injectViewModel
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.sign.models.SignAngleUiModel
import org.kodein.di.generic.instance
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView

class SignAngleFragment: BaseFragment() {

    companion object Contract {
        private const val ARG_MODEL = "model_data"

        @JvmStatic
        fun newInstance(model: SignAngleUiModel? = null): SignAngleFragment {
            val fragment = SignAngleFragment()
            model?.let {
                val bundle = Bundle(1)
                bundle.putParcelable(ARG_MODEL, it)
                fragment.arguments = bundle
            }
            return fragment
        }

        /**
         * Implemented by SignAngleViewModel, which is bound into the layout as the binding's
         * eventListener.
         */
        interface EventListener{
            fun onBackClicked()
            fun onSighAngleSelected()
        }

        /**
         * Resolved through dependency injection; the fragment calls it from the close dialog and
         * the view model calls it on selection.
         */
        interface EventDelegate{
            fun onSighAngleSelected(model: SignAngleUiModel)
            fun onSighAngleCloseClicked()
        }
    }

    private lateinit var binding: FragmentSignAngleBinding
    private val viewModel: SignAngleViewModel by injectViewModel()
    private val delegate: Contract.EventDelegate by instance()
    /**
     * Keeps the argument model as received; later angle changes are tracked only in the view
     * model's copy.
     */
    private var model: SignAngleUiModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is bound to this fragment's lifecycle and is enabled from the start, so
        // every back press while the fragment is active goes to the dialog instead of popping the
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showCloseConfirmation()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignAngleBinding.inflate(inflater, container, false)
        with(binding) {
            // Ties binding observation to the view lifecycle rather than the fragment's, so
            // updates stop when the view is destroyed.
            lifecycleOwner = this@SignAngleFragment.viewLifecycleOwner
            eventListener = viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding and view already exist here.
        arguments?.getParcelable<SignAngleUiModel>(ARG_MODEL)?.let {
            viewModel.init(it)
            binding.model = it
            this.model = it

            val zoom = it.zoom

            // The map is locked to the given zoom level and cannot be zoomed by the user
            requireView().findViewById<MapView>(R.id.mapView).setMinZoomLevel(zoom)
            requireView().findViewById<MapView>(R.id.mapView).setMaxZoomLevel(zoom)
            requireView().findViewById<MapView>(R.id.mapView).zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            val center = GeoPoint(it.latitude, it.longitude)
            // The centre is applied first, then the zoom, which is the same value as the min and
            // max above.
            requireView().findViewById<MapView>(R.id.mapView).controller.also { controller -> controller.setCenter(center); controller.setZoom(zoom) }


            // The progress is set before the listener below is registered, so this initial value
            // does not call viewModel.angle.
            requireView().findViewById<CircularSeekBar>(R.id.seekBar).progress = it.angle.toFloat()
            requireView().findViewById<ImageView>(R.id.angleImage).rotation = it.angle.toFloat()
        }

        requireView().findViewById<CircularSeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener{
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                // Fires for both user and programmatic changes because fromUser is ignored; for
                // example, 12.6 stores 13 in the view model while the image rotates by 12.6.
                viewModel.angle(progress.roundToInt())
                requireView().findViewById<ImageView>(R.id.angleImage).rotation = progress
            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {

            }

            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {

            }

        })

        requireView().findViewById<TextView>(R.id.setButton).setOnClickListener {
            // Forwards the view model's latest angle copy; nothing is sent if init was never
            // called.
            viewModel.onSighAngleSelected()
        }


    }

    /**
     * Yes closes through the delegate; no only dismisses the dialog and leaves the screen open.
     */
    fun showCloseConfirmation() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.ADD_BOARD_SCREEN_CLOSE_CONFIRMATION_MESSAGE)
            .setPositiveButton(R.string.GENERAL_YES){ _, _ ->
                delegate.onSighAngleCloseClicked()
            }
            .setNegativeButton(R.string.GENERAL_NO){ _, _ -> }
            .show()
    }


}
