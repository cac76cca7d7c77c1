/*
 * Returns the MainRouter that carries no tag. The router is found by the type held in
 * MainActivitySignScanDelegateRouterTypeRef.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object MainActivitySignScanDelegateLookup : Function1<NoArgBindingKodein<Any>, MainRouter> {
    override operator fun invoke(it: NoArgBindingKodein<Any>): MainRouter {
        return it.dkodein.Instance(TT(MainActivitySignScanDelegateRouterTypeRef()), null)
    }
}
