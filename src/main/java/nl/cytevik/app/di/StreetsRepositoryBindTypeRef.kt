/*
 * Kodein type token capturing the StreetsRepository interface for container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.street.StreetsRepository
import org.kodein.di.TypeReference

class StreetsRepositoryBindTypeRef : TypeReference<StreetsRepository>()
