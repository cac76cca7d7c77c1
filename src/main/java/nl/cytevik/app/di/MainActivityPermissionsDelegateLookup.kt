/*
 * Resolves the MainRouter bound without a tag by MainActivityPermissionsDelegateRouterTypeRef's
 * type and returns that router directly.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object MainActivityPermissionsDelegateLookup : Function1<NoArgBindingKodein<Any>, MainRouter> {
    override operator fun invoke(it: NoArgBindingKodein<Any>): MainRouter {
        return it.dkodein.Instance(TT(MainActivityPermissionsDelegateRouterTypeRef()), null)
    }
}
