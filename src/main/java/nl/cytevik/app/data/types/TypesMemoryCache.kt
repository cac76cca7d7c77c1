/*
 * Reads and writes the sign type list in a shared memory cache under one fixed key built from the
 * model's qualified class name.
 */
package nl.cytevik.app.data.types

import nl.cytevik.app.data.common.MemoryCache
import nl.cytevik.app.domain.types.SignTypeModel

class TypesMemoryCache(private val memoryCache: MemoryCache) {

    private val key = SignTypeModel::class.qualifiedName!!

    /**
     * Returns null when nothing is stored under the key.
     */
    fun get() = memoryCache.get(key) as List<SignTypeModel>?

    fun put(items: List<SignTypeModel>) { memoryCache.put(key, items) }

}
