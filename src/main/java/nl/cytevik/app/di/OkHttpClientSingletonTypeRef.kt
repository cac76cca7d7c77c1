/*
 * Captures OkHttpClient as a runtime-readable type key for Kodein.
 */
package nl.cytevik.app.di

import okhttp3.OkHttpClient
import org.kodein.di.TypeReference

class OkHttpClientSingletonTypeRef : TypeReference<OkHttpClient>()
