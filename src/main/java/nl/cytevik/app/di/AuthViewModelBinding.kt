/*
 * Gives Kodein a creation function for AuthViewModel that resolves its one AuthInteractor
 * dependency through the binding's direct Kodein.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.auth.AuthViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * As an object, it has a single shared instance that holds no state of its own.
 */
object AuthViewModelBinding : (NoArgBindingKodein<out Any>) -> AuthViewModel {
    /**
     * The lookup resolves the untagged AuthInteractor.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        AuthViewModel(
            bindingKodein.dkodein.Instance(TT(AuthViewModelAuthInteractorTypeRef()), tag = null)
        )
}
