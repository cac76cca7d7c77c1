/*
 * Resolves LocalTypesRepository through the container on each call and returns the instance its
 * registered binding supplies, without constructing one.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.types.LocalTypesRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object TypesRepositoryLookup : (NoArgSimpleBindingKodein<*>) -> LocalTypesRepository {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): LocalTypesRepository =
        kodein.instance()
}
