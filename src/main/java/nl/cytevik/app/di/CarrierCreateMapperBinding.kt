/*
 * Each invocation constructs a new CarrierCreateMapper directly, taking no dependencies from the
 * container it receives.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierCreateMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object CarrierCreateMapperBinding : (NoArgSimpleBindingKodein<*>) -> CarrierCreateMapper {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): CarrierCreateMapper =
        CarrierCreateMapper()
}
