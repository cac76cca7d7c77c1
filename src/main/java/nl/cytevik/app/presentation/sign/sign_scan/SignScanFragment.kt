/*
 * Shows a camera preview that decodes one QR code and passes its text, with the location given at
 * creation, to the view model. The fragment must be built through newInstance so its arguments
 * hold that location. Without that location, a decoded code is reported as a cancel. The view
 * model turns these events into delegate calls, or into errors that the snackbar handler bound in
 * onViewCreated shows. The camera starts in onResume and stops in onPause, so it runs only while
 * the fragment is in front.
 */
package nl.cytevik.app.presentation.sign.sign_scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import nl.cytevik.app.R
import nl.cytevik.app.di.ActivityViewModelScope
import nl.cytevik.app.presentation.common.BaseFragment
import nl.cytevik.app.presentation.common.error.SnackbarErrorHandlerFactory
import nl.cytevik.app.utils.LocationModel
import org.kodein.di.DKodein
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.direct
import org.kodein.di.generic.instance

class SignScanFragment : BaseFragment() {

    // View models marked with ActivityViewModelScope are shared with the activity
    private val viewModel: SignScanViewModel by
        if (ActivityViewModelScope::class.java.isAssignableFrom(SignScanViewModel::class.java)) {
            // Lazy delays the provider lookup until first use in onViewCreated, after the fragment
            // is attached, so requireActivity does not throw; the class check itself runs once, at
            // construction.
            lazy {
                ViewModelProviders.of(requireActivity(), viewModelFactory())
                    .get(SignScanViewModel::class.java)
            }
        } else {
            lazy {
                // Scoped to this fragment's own store, so the instance is not shared with the
                // activity.
                ViewModelProviders.of(this, viewModelFactory())
                    .get(SignScanViewModel::class.java)
            }
        }

    /**
     * Kodein resolves this on first access, not at construction.
     */
    private val errorHandlerFactory: SnackbarErrorHandlerFactory by instance()

    /**
     * Fetches the ViewModelProvider.Factory bound in Kodein as a factory taking a DKodein, then
     * calls it with this fragment's container.
     */
    private fun viewModelFactory(): ViewModelProvider.Factory {
        // The null tag selects the untagged binding of this factory type.
        return direct.dkodein.Factory(
            TT(object : TypeReference<DKodein>() {}),
            TT(object : TypeReference<ViewModelProvider.Factory>() {}),
            null
        ).invoke(direct)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_scan_sign, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the view model's errors to this view for as long as the view lives.
        errorHandlerFactory.create(viewLifecycleOwner, view, viewModel)

        requireView().findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            viewModel.onScanCanceled()
        }

        // Decodes QR codes only; other barcode formats in view are ignored.
        requireView().findViewById<BarcodeView>(R.id.barcodeView)
            .decoderFactory = DefaultDecoderFactory(mutableListOf(BarcodeFormat.QR_CODE))

        // Links the overlay to the preview so it can frame the scan area and draw candidate
        // points.
        requireView().findViewById<ViewfinderView>(R.id.viewfinderView)
            .setCameraPreview(requireView().findViewById(R.id.barcodeView))

        // decodeSingle stops after the first decoded result, so each view scans one code.
        requireView().findViewById<BarcodeView>(R.id.barcodeView)
            .decodeSingle(object : BarcodeCallback {
                override fun barcodeResult(result: BarcodeResult) {
                    // If the location is missing, the scan becomes a cancel rather than a
                    // completion.
                    val inputLocation =
                        arguments?.getParcelable<LocationModel>(ARG_LOCATION)
                    if (inputLocation != null) {
                        viewModel.onScanCompleted(result.text, inputLocation)
                    } else {
                        viewModel.onScanCanceled()
                    }
                }

                override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
                    // Draws each candidate point the decoder reports on the overlay while it is
                    // still searching.
                    resultPoints!!.forEach {
                        requireView().findViewById<ViewfinderView>(R.id.viewfinderView)
                            ?.addPossibleResultPoint(it)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()

        // Pairs with pause in onPause, so the camera is released whenever the fragment leaves the
        // foreground.
        requireView().findViewById<BarcodeView>(R.id.barcodeView).resume()
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<BarcodeView>(R.id.barcodeView).pause()
    }

    companion object Contract {

        private const val ARG_LOCATION = "location"

        @JvmStatic
        fun newInstance(location: LocationModel): SignScanFragment {
            val fragment = SignScanFragment()

            // Sized for the single location argument.
            val arguments = Bundle(1)
            arguments.putParcelable(ARG_LOCATION, location)
            fragment.arguments = arguments

            return fragment
        }

        /**
         * Receives the parsed result or the cancel from SignScanViewModel.
         */
        interface EventDelegate {
            fun onScanCompleted(
                barcode: SignBarcodeData,
                location: LocationModel
            )

            fun onScanCanceled()
        }

        /**
         * Implemented by SignScanViewModel; takes the raw decoded text from the fragment.
         */
        interface EventListener {
            fun onScanCompleted(data: String, location: LocationModel)

            fun onScanCanceled()
        }
    }
}
