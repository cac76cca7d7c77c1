/*
 * Creates a SignAngleViewModel whose only dependency is the sign-angle fragment's event delegate,
 * resolved from Kodein.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.sign.sign_angle.SignAngleViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Every call performs a fresh lookup through bindingKodein.dkodein, and this object caches nothing
 * between calls.
 */
object SignAngleViewModelBinding : (NoArgBindingKodein<out Any>) -> SignAngleViewModel {
    /**
     * tag = null selects the untagged binding.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        SignAngleViewModel(
            bindingKodein.dkodein.Instance(TT(SignAngleEventDelegateTypeRef()), tag = null)
        )
}
