/*
 * Builds a CarrierEditorRouter inside a no-argument Kodein binding by resolving its activity and
 * event delegate from the container.
 */
package nl.cytevik.app.di

import androidx.appcompat.app.AppCompatActivity
import nl.cytevik.app.presentation.carrier.CarrierEditorRouter
import org.kodein.di.TT
import org.kodein.di.TypeReference
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CarrierEditorRouterFactory : Function1<NoArgSimpleBindingKodein<*>, CarrierEditorRouter> {
  override fun invoke(b: NoArgSimpleBindingKodein<*>): CarrierEditorRouter =
      CarrierEditorRouter(with(b.dkodein) {
        // Null tag selects only untagged bindings; the anonymous TypeReference keeps the full type
        // for lookup.
        Instance(TT(object : TypeReference<AppCompatActivity>() {}), null)
      }, with(b.dkodein) {
        Instance(TT(object : TypeReference<CarrierEditorRouter.Contract.EventDelegate>() {}), null)
      })
}
