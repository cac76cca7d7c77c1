/*
 * Creates a SignTypeViewModel for ViewModelModule's provider binding by resolving the types
 * interactor and the sign-type screen's event delegate from the container.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.types.TypesInteractor
import nl.cytevik.app.presentation.sign.sign_type.SignTypeFragment
import nl.cytevik.app.presentation.sign.sign_type.SignTypeViewModel

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object SignTypeViewModelProvider : (NoArgBindingKodein<*>) -> SignTypeViewModel {
override fun invoke(it: NoArgBindingKodein<*>): SignTypeViewModel = with(it) {
    // Here the interactor comes first. Arguments are passed by position, so this order must follow
    // the constructor.
    return@with SignTypeViewModel(dkodein.Instance(TT(object : TypeReference<TypesInteractor>() {}), null),
                                  dkodein.Instance(TT(object : TypeReference<SignTypeFragment.Contract.EventDelegate>() {}), null))
}
}
