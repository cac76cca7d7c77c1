package nl.cytevik.app.di

import nl.cytevik.app.data.auth.SecureAuthRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

/**
 * Same lookup as SecureAuthRepositoryBinding, resolving SecureAuthRepository through the
 * container.
 */
internal object SecureAuthRepositoryBinding2 : (NoArgSimpleBindingKodein<*>) -> SecureAuthRepository {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): SecureAuthRepository =
        kodein.instance()
}
