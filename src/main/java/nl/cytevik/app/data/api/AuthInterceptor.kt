/*
 * Adds a bearer Authorization header to outgoing requests and clears stored tokens after a 401.
 * Requests tagged AuthorizationPolicy.API get the API token, and all others get the auth token.
 */
package nl.cytevik.app.data.api

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.HttpException

class AuthInterceptor(
        private val provider: TokenProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val token = if (chain.request().tag(AuthorizationPolicy::class.java) == AuthorizationPolicy.API) {
            provider.apiToken
        } else {
            provider.authToken
        }
        val requestBuilder = chain.request().newBuilder()
        // With a null token the request goes out without any Authorization header.
        token?.let {
            requestBuilder.addHeader("Authorization", "Bearer $it")
        }
        try {
            val response = chain.proceed(requestBuilder.build())
            // OkHttp hands a 401 back as a response; it throws no HttpException.
            if (response.code == 401) {
                provider.clearTokens()
            }
            return response
        } catch (e: HttpException) {
            if (e.code() == 401) {
                provider.clearTokens()
            }
            // Rethrown so the caller still sees the failure after the tokens are cleared.
            throw e
        }
    }

}
