/*
 * Resolves the CarrierEditorRouter bound without a tag from the binding context's direct Kodein
 * and returns it. The anonymous TypeReference object supplies the runtime type for that lookup.
 */
package nl.cytevik.app.di

import nl.cytevik.app.presentation.carrier.CarrierEditorRouter
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgBindingKodein

internal object CarrierEditorStreetNameDelegateLookup : Function1<NoArgBindingKodein<*>, CarrierEditorRouter> {
  override fun invoke(ctx: NoArgBindingKodein<*>): CarrierEditorRouter = with(ctx.dkodein) {
    Instance(TT(object : TypeReference<CarrierEditorRouter>() {}), null)
  }
}
