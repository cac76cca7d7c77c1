/*
 * Creates the RestApi service through getNetworkService from the container's Gson and
 * OkHttpClient. Resolving it pulls in the whole chain: TokenProvider, then AuthInterceptor, then
 * the client, then the API.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.RestApi
import nl.cytevik.app.data.api.getNetworkService

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object RestApiBinding : (NoArgSimpleBindingKodein<*>) -> RestApi {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): RestApi {
        return getNetworkService(
            receiver.dkodein.Instance(TT(GsonRef()), null),
            receiver.dkodein.Instance(TT(OkHttpClientRef()), null)
        )
    }
}
