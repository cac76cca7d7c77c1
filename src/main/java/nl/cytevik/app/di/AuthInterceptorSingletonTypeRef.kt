/*
 * Captures AuthInterceptor as a generic type argument that Kodein can read at runtime.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.AuthInterceptor
import org.kodein.di.TypeReference

class AuthInterceptorSingletonTypeRef : TypeReference<AuthInterceptor>()
