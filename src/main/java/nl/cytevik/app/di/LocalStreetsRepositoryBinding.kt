/*
 * Each invocation constructs a LocalStreetsRepository with one dependency, which the container
 * resolves by the type the constructor parameter expects.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.streets.LocalStreetsRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object LocalStreetsRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> LocalStreetsRepository {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): LocalStreetsRepository =
        LocalStreetsRepository(
            kodein.instance()
        )
}
