/*
 * Creates a SignScanViewModel from a BarcodeProcessor and the scan fragment's event delegate, both
 * untagged Kodein lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_scan.SignScanViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object SignScanViewModelBinding : (NoArgBindingKodein<out Any>) -> SignScanViewModel {
    /**
     * The processor is resolved first and the delegate second, which matches the constructor's
     * parameter order.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        SignScanViewModel(
            bindingKodein.dkodein.Instance(TT(SignScanBarcodeProcessorTypeRef()), tag = null),
            bindingKodein.dkodein.Instance(TT(SignScanEventDelegateTypeRef()), tag = null)
        )
}
