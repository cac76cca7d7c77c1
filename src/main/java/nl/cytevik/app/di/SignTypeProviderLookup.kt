package nl.cytevik.app.di

import nl.cytevik.app.data.types.LocalTypesRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

/**
 * Same lookup as TypesRepositoryLookup; both return the container's LocalTypesRepository
 * binding.
 */
internal object SignTypeProviderLookup : (NoArgSimpleBindingKodein<*>) -> LocalTypesRepository {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): LocalTypesRepository =
        kodein.instance()
}
