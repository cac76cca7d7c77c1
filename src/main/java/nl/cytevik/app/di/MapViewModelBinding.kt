/*
 * Creates a MapViewModel from untagged SignInteractor and CarrierInteractor instances resolved
 * from the binding's direct Kodein.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.map.MapViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object MapViewModelBinding : (NoArgBindingKodein<out Any>) -> MapViewModel {
    /**
     * The argument order follows the constructor: the sign interactor comes first and the carrier
     * interactor second.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        MapViewModel(
            bindingKodein.dkodein.Instance(TT(MapViewModelSignInteractorTypeRef()), tag = null),
            bindingKodein.dkodein.Instance(TT(MapViewModelCarrierInteractorTypeRef()), tag = null)
        )
}
