/*
 * Constructs a MainRouter from the untagged AppCompatActivity resolved through
 * MainActivityRouterAppCompatActivityTypeRef. A new router is created each time this runs.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.MainRouter

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MainActivityRouterBinding : Function1<NoArgSimpleBindingKodein<Any>, MainRouter> {
    override operator fun invoke(it: NoArgSimpleBindingKodein<Any>): MainRouter {
        return MainRouter(it.dkodein.Instance(TT(MainActivityRouterAppCompatActivityTypeRef()), null))
    }
}
