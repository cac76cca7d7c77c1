/*
 * Each invocation constructs a SignFulMapper with one dependency, which the container resolves by
 * the expected parameter type.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignFulMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object SignFulMapperBinding : (NoArgSimpleBindingKodein<*>) -> SignFulMapper {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): SignFulMapper =
        SignFulMapper(
            kodein.instance()
        )
}
