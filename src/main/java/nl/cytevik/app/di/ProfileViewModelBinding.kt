package nl.cytevik.app.di

import nl.cytevik.app.presentation.profile.ProfileViewModel

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object ProfileViewModelBinding : (NoArgBindingKodein<out Any>) -> ProfileViewModel {
    /**
     * Throws ClassCastException if the context isn't DKodeinAware, then resolves the untagged
     * AuthInteractor.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        ProfileViewModel(
            (bindingKodein as DKodeinAware).dkodein.Instance(TT(ProfileViewModelAuthInteractorTypeRef()), tag = null)
        )
}
