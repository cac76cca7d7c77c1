/*
 * Resolves and returns the MainRouter bound without a tag. MainActivityAuthDelegateRouterTypeRef
 * supplies the runtime type for that direct Kodein lookup.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object MainActivityAuthDelegateLookup : Function1<NoArgBindingKodein<Any>, MainRouter> {
    override operator fun invoke(it: NoArgBindingKodein<Any>): MainRouter {
        return it.dkodein.Instance(TT(MainActivityAuthDelegateRouterTypeRef()), null)
    }
}
