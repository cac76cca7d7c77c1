/*
 * Supplies Kodein with a function that builds a ProfileViewModel around an AuthInteractor taken
 * from the container.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.profile.ProfileViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * Implementing the Kotlin function type lets this object stand in for a binding lambda.
 */
object ProfileViewModelBinding : (NoArgBindingKodein<out Any>) -> ProfileViewModel {
    /**
     * Resolves the untagged AuthInteractor.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        ProfileViewModel(
            bindingKodein.dkodein.Instance(TT(ProfileViewModelAuthInteractorTypeRef()), tag = null)
        )
}
