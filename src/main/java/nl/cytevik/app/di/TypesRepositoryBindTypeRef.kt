/*
 * Kodein type token capturing the TypesRepository interface for container lookups.
 */
package nl.cytevik.app.di

import nl.cytevik.app.domain.types.TypesRepository
import org.kodein.di.TypeReference

class TypesRepositoryBindTypeRef : TypeReference<TypesRepository>()
