/*
 * Type token the AuthInterceptor binding uses to fetch the TokenProvider.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.TokenProvider

import org.kodein.di.TypeReference

class TokenProviderRef : TypeReference<TokenProvider>()
