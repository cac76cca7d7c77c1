/*
 * Each invocation constructs a new SignActionMapper directly, taking no dependencies from the
 * container.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignActionMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SignActionMapperBinding : (NoArgSimpleBindingKodein<*>) -> SignActionMapper {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): SignActionMapper =
        SignActionMapper()
}
