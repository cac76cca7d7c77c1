/*
 * Creates the AuthInterceptor around the TokenProvider resolved from the container. The OkHttp
 * client binding then fetches the interceptor and passes it to getOkHttp.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.AuthInterceptor

import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object AuthInterceptorBinding : (NoArgSimpleBindingKodein<*>) -> AuthInterceptor {
    override fun invoke(receiver: NoArgSimpleBindingKodein<*>): AuthInterceptor =
        AuthInterceptor(receiver.dkodein.Instance(TT(TokenProviderRef()), null))
}
