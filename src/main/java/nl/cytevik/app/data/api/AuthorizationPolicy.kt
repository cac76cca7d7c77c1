/*
 * Request tag value; API makes AuthInterceptor send the API token.
 */
package nl.cytevik.app.data.api

enum class AuthorizationPolicy {
    API
}
