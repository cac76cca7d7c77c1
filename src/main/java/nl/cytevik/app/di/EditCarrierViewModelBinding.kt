/*
 * Creates an EditCarrierViewModel from three untagged Kodein lookups: the edit-carrier fragment's
 * event delegate, a CarrierInteractor and a TypesInteractor.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.carrier.carrier_edit.EditCarrierViewModel

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

/**
 * The lookups map to constructor parameters by position, so changing the constructor means
 * changing these three calls with it. If any of the three types has no untagged binding, Kodein
 * fails while creating the view model.
 */
object EditCarrierViewModelBinding : (NoArgBindingKodein<out Any>) -> EditCarrierViewModel {
    /**
     * Delegate, carrier interactor and types interactor resolve in this order.
     */
    override fun invoke(bindingKodein: NoArgBindingKodein<out Any>) =
        EditCarrierViewModel(
            bindingKodein.dkodein.Instance(TT(EditCarrierViewModelEventDelegateTypeRef()), tag = null),
            bindingKodein.dkodein.Instance(TT(EditCarrierViewModelCarrierInteractorTypeRef()), tag = null),
            bindingKodein.dkodein.Instance(TT(EditCarrierViewModelTypesInteractorTypeRef()), tag = null)
        )
}
