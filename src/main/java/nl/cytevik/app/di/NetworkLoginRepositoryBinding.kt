/*
 * Creates the login repository around the RestApi resolved from the container. Its type token
 * names the same RestApi type that the carrier binding uses.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.auth.NetworkLoginRepository

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NetworkLoginRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> NetworkLoginRepository {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): NetworkLoginRepository =
            NetworkLoginRepository(receiver.dkodein.Instance(TT(NetworkLoginRestApiRef()), null))
}
