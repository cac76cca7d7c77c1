/*
 * Each invocation builds a CarriersMapper from two container lookups, and each instance() call
 * resolves by the type its constructor parameter expects.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.CarriersMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object CarriersMapperBinding : (NoArgSimpleBindingKodein<*>) -> CarriersMapper {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): CarriersMapper =
        CarriersMapper(
            kodein.instance(),
            kodein.instance()
        )
}
