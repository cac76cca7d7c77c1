/*
 * Each invocation constructs a new CarrierDeleteMapper directly, taking no dependencies from the
 * container it receives.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierDeleteMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CarrierDeleteMapperBinding : (NoArgSimpleBindingKodein<*>) -> CarrierDeleteMapper {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): CarrierDeleteMapper =
        CarrierDeleteMapper()
}
