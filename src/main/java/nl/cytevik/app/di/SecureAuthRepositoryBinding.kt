/*
 * Each invocation builds a SecureAuthRepository from one dependency. The dependency is fetched
 * through dkodein with an explicit type token and a null tag, so only the untagged binding
 * matches.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.auth.SecureAuthRepository
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SecureAuthRepositoryBinding : (NoArgSimpleBindingKodein<Any>) -> SecureAuthRepository {
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): SecureAuthRepository = SecureAuthRepository(it.dkodein.Instance(
            type = TT(SecureAuthRepositoryContextTypeRef()),
             tag = null  )
    )
}
