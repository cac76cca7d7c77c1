/*
 * Creates a LoginViewModel from Kodein by resolving an untagged AuthInteractor and the login
 * fragment's LoginFragmentDelegate, then passing them in that order.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.login.LoginViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * This stateless object implements the function type directly, so it can serve as the binding's
 * creation function.
 */
object LoginViewModelBinding : (NoArgBindingKodein<out Any>) -> LoginViewModel {
    /**
     * Arguments resolve left to right in constructor order.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        LoginViewModel(
            bindingKodein.dkodein.Instance(TT(LoginViewModelAuthInteractorTypeRef()), tag = null),
            bindingKodein.dkodein.Instance(TT(LoginViewModelDelegateTypeRef()), tag = null)
        )
}
