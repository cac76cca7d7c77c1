/*
 * Captures TypesMemoryCache as the runtime type argument of this TypeReference.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.types.TypesMemoryCache
import org.kodein.di.TypeReference

class LocalTypesRepositoryTypesMemoryCacheTypeRef : TypeReference<TypesMemoryCache>()
