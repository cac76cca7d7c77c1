/*
 * Resolves the untagged CarrierEditorRouter already bound in the container instead of constructing
 * one, so the caller gets whatever that binding supplies.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.carrier.CarrierEditorRouter
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object CarrierEditorRouterLookup : Function1<NoArgBindingKodein<*>, CarrierEditorRouter> {
  override fun invoke(ctx: NoArgBindingKodein<*>): CarrierEditorRouter = with(ctx.dkodein) {
    Instance(TT(object : TypeReference<CarrierEditorRouter>() {}), null)
  }
}
