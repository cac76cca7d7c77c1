/*
 * Each invocation constructs a CarrierFullMapper and passes it one dependency, which the container
 * resolves by the type the constructor parameter expects.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarrierFullMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CarrierFullMapperBinding : (NoArgSimpleBindingKodein<*>) -> CarrierFullMapper {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): CarrierFullMapper =
        CarrierFullMapper(
            kodein.instance()
        )
}
