/*
 * Returns the untagged MainRouter from the direct Kodein. It looks the router up by the type held
 * in MainActivityLoginDelegateRouterTypeRef.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object MainActivityLoginDelegateLookup : Function1<NoArgBindingKodein<Any>, MainRouter> {
    override operator fun invoke(it: NoArgBindingKodein<Any>): MainRouter {
        return it.dkodein.Instance(TT(MainActivityLoginDelegateRouterTypeRef()), null)
    }
}
