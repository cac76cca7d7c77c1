/*
 * Validates raw scan text with BarcodeProcessor, then forwards either the parsed result or a
 * cancel to the delegate. Empty text sets a BarcodeParseError instead.
 */
package nl.cytevik.app.presentation.sign.sign_scan

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import nl.cytevik.app.Exceptions
import nl.cytevik.app.presentation.common.BaseViewModel
import nl.cytevik.app.utils.LocationModel

class SignScanViewModel(
    private val processor: BarcodeProcessor,
    private val delegate: SignScanFragment.Contract.EventDelegate
) : BaseViewModel(),
    SignScanFragment.Contract.EventListener {

    override fun onScanCompleted(data: String, location: LocationModel) {
        // viewModelScope runs on the main thread, so _error can be set directly, and its work is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            val barcodeData = processor.validate(data)
            if (barcodeData != null) {
                delegate.onScanCompleted(barcodeData, location)
            } else {
                _error.value = Exceptions.BarcodeParseError()
            }
        }
    }

    override fun onScanCanceled() {
        delegate.onScanCanceled()
    }
}
