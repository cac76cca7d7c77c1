/*
 * Builds the OkHttp client through getOkHttp, using the AuthInterceptor from the container.
 * Resolving the client therefore also builds the interceptor and fetches its TokenProvider.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.getOkHttp

import okhttp3.OkHttpClient

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object OkHttpClientBinding : (NoArgSimpleBindingKodein<*>) -> OkHttpClient {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): OkHttpClient {
        return getOkHttp(receiver.dkodein.Instance(TT(AuthInterceptorRef()), null))
    }
}
