/*
 * Each invocation constructs a ScannedSignMapper with one dependency, which the container resolves
 * by the type the constructor parameter expects.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.ScannedSignMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object ScannedSignMapperBinding : (NoArgSimpleBindingKodein<*>) -> ScannedSignMapper {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): ScannedSignMapper =
        ScannedSignMapper(
            kodein.instance()
        )
}
