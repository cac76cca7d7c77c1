/*
 * Resolves SecureAuthRepository through the container on each call and returns the instance its
 * registered binding supplies, without building one here.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.auth.SecureAuthRepository
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

internal object AuthRepositoryLookup : (NoArgSimpleBindingKodein<*>) -> SecureAuthRepository {
    override fun invoke(kodein: NoArgSimpleBindingKodein<*>): SecureAuthRepository =
        kodein.instance()
}
