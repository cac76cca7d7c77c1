package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_scan.SignScanViewModel

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object SignScanViewModelBinding : (NoArgBindingKodein<out Any>) -> SignScanViewModel {
    /**
     * The cast throws ClassCastException unless the context is DKodeinAware. It also smart-casts
     * bindingKodein for the second lookup.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        SignScanViewModel(
            (bindingKodein as DKodeinAware).dkodein.Instance(TT(SignScanBarcodeProcessorTypeRef()), tag = null),
            bindingKodein.dkodein.Instance(TT(SignScanEventDelegateTypeRef()), tag = null)
        )
}
