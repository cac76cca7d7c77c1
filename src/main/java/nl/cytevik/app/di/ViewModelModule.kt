/*
 * Adds the view-model wiring to a Kodein builder. It registers one ViewModelProvider.Factory,
 * produced per DKodein argument, and one provider binding per screen view model. Each view-model
 * binding is tagged with its class's simple name, which is the same key ViewModelFactory.create
 * derives from the requested class. That shared key links the two files. The EditSign, SignType
 * and StreetName bindings use the provider objects that resolve their constructor dependencies
 * from the container. Provider bindings build a fresh instance on every retrieval, so any caching
 * is left to the caller.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.auth.AuthViewModel
import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel
import nl.cytevik.app.presentation.login.LoginViewModel
import nl.cytevik.app.presentation.map.MapViewModel
import nl.cytevik.app.presentation.profile.ProfileViewModel
import nl.cytevik.app.presentation.sign.add_image.AddImageViewModel
import nl.cytevik.app.presentation.sign.sign_angle.SignAngleViewModel
import nl.cytevik.app.presentation.sign.sign_edit.EditSignViewModel
import nl.cytevik.app.presentation.sign.sign_scan.SignScanViewModel
import nl.cytevik.app.presentation.sign.sign_type.SignTypeViewModel
import nl.cytevik.app.presentation.street_name.StreetNameViewModel

import org.kodein.di.Kodein
import org.kodein.di.TT
import org.kodein.di.bindings.Multiton
import org.kodein.di.bindings.Provider

/**
 * Stateless function object: applying it to a builder adds all these bindings, and it has no
 * effect until a Kodein build calls it.
 */
internal object ViewModelModule : (Kodein.Builder) -> Unit {

/**
 * Everything runs inside apply on the builder, so scope and contextType below come from that
 * builder.
 */
override fun invoke(builder: Kodein.Builder) {
    builder.apply {
        // The ViewModelProvider.Factory is looked up as a factory taking a DKodein. Multiton gives
        // one shared instance per distinct argument within the scope, built on first request by
        // ViewModelFactoryBinding.
        Bind(TT(ViewModelModuleBindFactoryTypeRef()), null, null) with Multiton(this.scope,
                                        this.contextType,
                                        TT(ViewModelModuleDKodeinTypeRef()),
                                        TT(ViewModelModuleViewModelFactoryTypeRef()),
                                        null,
                                        true,
                                        ViewModelFactoryBinding)

        // view models are bound with their simple class name as tag, see ViewModelFactory
        Bind(TT(AuthViewModelInlinedBindTypeReference()), AuthViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                TT(AuthViewModelTypeRef()),
                                                                                AuthViewModelBinding)

        // Both sides read the tag from the class at runtime, so renaming the class keeps this
        // binding and the factory lookup in step.
        Bind(TT(LoginViewModelInlinedBindTypeReference()), LoginViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                TT(LoginViewModelTypeRef()),
                                                                                LoginViewModelBinding)

        // Each view model needs its own distinct tag: two bindings with the same type and tag
        // would collide in the container.
        Bind(TT(ProfileViewModelInlinedBindTypeReference()), ProfileViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                TT(ProfileViewModelTypeRef()),
                                                                                ProfileViewModelBinding)
        
        
        // Same pattern as above: the tag "MapViewModel" is what the factory computes for this
        // class.
        Bind(TT(MapViewModelInlinedBindTypeReference()), MapViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                   TT(MapViewModelTypeRef()),
                                                                                   MapViewModelBinding)
        
        // The bound type and the provider's return type must be the same view model, or the
        // binding cannot be registered.
        Bind(TT(EditCarrierViewModelInlinedBindTypeReference()), EditCarrierViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                               TT(EditCarrierViewModelTypeRef()),
                                                                               EditCarrierViewModelBinding)
        
        // EditSignViewModelProvider resolves four dependencies each time this binding is
        // retrieved, so a missing one fails at that retrieval.
        Bind(TT(EditSignViewModelInlinedBindTypeReference()), EditSignViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                        TT(EditSignViewModelTypeRef()),
                                                                                        EditSignViewModelProvider)
        
        // Uses SignTypeViewModelProvider, which resolves the types interactor and the screen's
        // event delegate.
        Bind(TT(SignTypeViewModelInlinedBindTypeReference()), SignTypeViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                        TT(SignTypeViewModelTypeRef()),
                                                                                        SignTypeViewModelProvider)
        
        // Uses StreetNameViewModelProvider, which resolves the screen's event delegate and the
        // streets interactor.
        Bind(TT(StreetNameViewModelInlinedBindTypeReference()), StreetNameViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                            TT(StreetNameViewModelTypeRef()),
                                                                                            StreetNameViewModelProvider)
    
        // A view model that the factory requests but that has no binding here falls back to
        // reflective construction.
        Bind(TT(SignScanViewModelInlinedBindTypeReference()), SignScanViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                        TT(SignScanViewModelTypeRef()),
                                                                                        SignScanViewModelBinding)
        
        // The tag is again the simple class name, here "SignAngleViewModel".
        Bind(TT(SignAngleViewModelInlinedBindTypeReference()), SignAngleViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                          TT(SignAngleViewModelTypeRef()),
                                                                                          SignAngleViewModelBinding)
        
        // This is the last view-model binding. A new screen's view model needs its own entry like
        // these for the factory to resolve it from the container.
        Bind(TT(AddImageViewModelInlinedBindTypeReference()), AddImageViewModel::class.java.simpleName, null) with Provider(contextType,
                                                                                        TT(AddImageViewModelTypeRef()),
                                                                                        AddImageViewModelBinding)
    }
}
}
