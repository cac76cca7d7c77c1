/*
 * Looks up the MainRouter that has no tag by MainActivityMapDelegateRouterTypeRef's type and
 * returns it unchanged.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object MainActivityMapDelegateLookup : Function1<NoArgBindingKodein<Any>, MainRouter> {
    override operator fun invoke(it: NoArgBindingKodein<Any>): MainRouter {
        return it.dkodein.Instance(TT(MainActivityMapDelegateRouterTypeRef()), null)
    }
}
