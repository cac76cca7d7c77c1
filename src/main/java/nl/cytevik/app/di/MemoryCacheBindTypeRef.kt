/*
 * Holds MemoryCache as a reified type argument through its TypeReference superclass.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.common.MemoryCache
import org.kodein.di.TypeReference

class MemoryCacheBindTypeRef : TypeReference<MemoryCache>()
