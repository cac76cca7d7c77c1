/*
 * Builds an EditSignViewModel for a Kodein provider binding by taking its four constructor
 * dependencies from the container: the edit screen's event delegate and the sign, carrier and
 * types interactors. ViewModelModule registers this object under the view model's simple-name tag,
 * so each retrieval runs invoke again.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.carrier.CarrierInteractor
import nl.cytevik.app.domain.sign.SignInteractor
import nl.cytevik.app.domain.types.TypesInteractor
import nl.cytevik.app.presentation.sign.sign_edit.EditSignFragment
import nl.cytevik.app.presentation.sign.sign_edit.EditSignViewModel

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object EditSignViewModelProvider : (NoArgBindingKodein<*>) -> EditSignViewModel {
/**
 * A missing dependency binding fails here, at creation time.
 */
override fun invoke(it: NoArgBindingKodein<*>): EditSignViewModel = with(it) {
    // Arguments are passed by position, so their order must follow the constructor. Each lookup
    // uses a null tag, so the container needs untagged bindings for these types.
    return@with EditSignViewModel(dkodein.Instance(TT(object : TypeReference<EditSignFragment.Contract.EventDelegate>() {}), null),
                                  dkodein.Instance(TT(object : TypeReference<SignInteractor>() {}), null),
                                  dkodein.Instance(TT(object : TypeReference<CarrierInteractor>() {}), null),
                                  dkodein.Instance(TT(object : TypeReference<TypesInteractor>() {}), null))
}
}
