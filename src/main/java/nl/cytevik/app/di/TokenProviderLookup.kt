package nl.cytevik.app.di

import nl.cytevik.app.data.auth.SecureAuthRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

/**
 * Same lookup as AuthRepositoryLookup, resolving SecureAuthRepository through the
 * container.
 */
internal object TokenProviderLookup : (NoArgSimpleBindingKodein<*>) -> SecureAuthRepository {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): SecureAuthRepository =
        kodein.instance()
}
