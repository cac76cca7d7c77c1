/*
 * A separate TypeReference subclass that also carries MemoryCache as its type argument.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.common.MemoryCache
import org.kodein.di.TypeReference

class MemoryCacheSingletonTypeRef : TypeReference<MemoryCache>()
