/*
 * Kodein type token capturing TypesMemoryCache, readable at runtime through its generic
 * superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.types.TypesMemoryCache
import org.kodein.di.TypeReference

class TypesMemoryCacheBindTypeRef : TypeReference<TypesMemoryCache>()
