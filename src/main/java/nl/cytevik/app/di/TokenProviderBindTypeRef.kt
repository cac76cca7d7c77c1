/*
 * Kodein type token capturing the TokenProvider interface for keyed container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.api.TokenProvider
import org.kodein.di.TypeReference

class TokenProviderBindTypeRef : TypeReference<TokenProvider>()
