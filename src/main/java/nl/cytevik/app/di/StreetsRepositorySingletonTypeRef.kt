/*
 * Kodein type token capturing the concrete LocalStreetsRepository class for container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.streets.LocalStreetsRepository
import org.kodein.di.TypeReference

class StreetsRepositorySingletonTypeRef : TypeReference<LocalStreetsRepository>()
