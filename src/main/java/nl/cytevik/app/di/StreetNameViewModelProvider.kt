/*
 * Creates a StreetNameViewModel for ViewModelModule's provider binding by resolving the
 * street-name screen's event delegate and the streets interactor from the container.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.street.StreetsInteractor
import nl.cytevik.app.presentation.street_name.StreetNameFragment
import nl.cytevik.app.presentation.street_name.StreetNameViewModel

import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object StreetNameViewModelProvider : (NoArgBindingKodein<*>) -> StreetNameViewModel {
override fun invoke(it: NoArgBindingKodein<*>): StreetNameViewModel = with(it) {
    // Both lookups use a null tag, and Instance throws when no matching binding exists, so
    // creation fails instead of passing a missing dependency.
    return@with StreetNameViewModel(dkodein.Instance(TT(object : TypeReference<StreetNameFragment.Contract.EventDelegate>() {}), null),
                                    dkodein.Instance(TT(object : TypeReference<StreetsInteractor>() {}), null))
}
}
