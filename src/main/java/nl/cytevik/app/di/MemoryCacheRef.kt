/*
 * Type token the carrier repository binding uses to resolve its MemoryCache.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.common.MemoryCache

import org.kodein.di.TypeReference

class MemoryCacheRef : TypeReference<MemoryCache>()
