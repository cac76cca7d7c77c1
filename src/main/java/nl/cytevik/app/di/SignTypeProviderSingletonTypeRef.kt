/*
 * Kodein type token capturing the concrete LocalTypesRepository class for container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.types.LocalTypesRepository
import org.kodein.di.TypeReference

class SignTypeProviderSingletonTypeRef : TypeReference<LocalTypesRepository>()
