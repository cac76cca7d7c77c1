/*
 * Token capturing MemoryCache; TypesMemoryCacheBinding resolves the cache's constructor argument
 * with it.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.common.MemoryCache
import org.kodein.di.TypeReference

class TypesMemoryCacheMemoryCacheTypeRef : TypeReference<MemoryCache>()
