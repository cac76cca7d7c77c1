/*
 * Resolves the untagged MainRouter through MainActivityProfileDelegateRouterTypeRef and hands it
 * back as the result of the binding.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object MainActivityProfileDelegateLookup : Function1<NoArgBindingKodein<Any>, MainRouter> {
    override operator fun invoke(it: NoArgBindingKodein<Any>): MainRouter {
        return it.dkodein.Instance(TT(MainActivityProfileDelegateRouterTypeRef()), null)
    }
}
