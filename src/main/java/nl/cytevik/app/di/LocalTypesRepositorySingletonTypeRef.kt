/*
 * A separate TypeReference subclass that also carries LocalTypesRepository as its type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.types.LocalTypesRepository
import org.kodein.di.TypeReference

class LocalTypesRepositorySingletonTypeRef : TypeReference<LocalTypesRepository>()
