package nl.cytevik.app.di

import nl.cytevik.app.data.types.LocalTypesRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

/**
 * Same lookup as LocalTypesRepositoryBinding; both return the container's LocalTypesRepository
 * binding.
 */
internal object LocalTypesRepositoryBinding2 : (NoArgSimpleBindingKodein<*>) -> LocalTypesRepository {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): LocalTypesRepository =
        kodein.instance()
}
