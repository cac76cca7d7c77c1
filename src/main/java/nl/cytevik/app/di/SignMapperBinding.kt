/*
 * Each invocation constructs a SignMapper with one dependency, which the container resolves by the
 * expected parameter type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object SignMapperBinding : (NoArgSimpleBindingKodein<*>) -> SignMapper {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): SignMapper =
        SignMapper(
            kodein.instance()
        )
}
