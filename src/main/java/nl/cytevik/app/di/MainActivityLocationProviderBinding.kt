/*
 * Builds a LocationProvider around the untagged Activity resolved through
 * MainActivityLocationProviderActivityTypeRef. A new LocationProvider is constructed on each
 * invocation.
 */
package nl.cytevik.app.di

import nl.cytevik.app.utils.LocationProvider

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MainActivityLocationProviderBinding : Function1<NoArgSimpleBindingKodein<Any>, LocationProvider> {
    override operator fun invoke(it: NoArgSimpleBindingKodein<Any>): LocationProvider {
        return LocationProvider(it.dkodein.Instance(TT(MainActivityLocationProviderActivityTypeRef()), null))
    }
}
