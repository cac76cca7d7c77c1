/*
 * Builds a new SignDeleteMapper with its no-argument constructor on each call, taking nothing from
 * the container.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.mapper.SignDeleteMapper
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SignDeleteMapperBinding : (NoArgSimpleBindingKodein<Any>) -> SignDeleteMapper {
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): SignDeleteMapper = SignDeleteMapper()
}
