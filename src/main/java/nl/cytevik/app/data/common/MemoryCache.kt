/*
 * Keeps short-lived values in a WeakHashMap keyed by string, so an entry can disappear once its
 * key is no longer strongly referenced elsewhere.
 */
package nl.cytevik.app.data.common

import java.util.WeakHashMap

/**
 * Memory caching helper (based on WeakHashMap) for short-lived items.
 */
class MemoryCache {

    private val cache: WeakHashMap<String, Any> by lazy { WeakHashMap() }

    /**
     * Returns null when nothing is stored under key.
     */
    operator fun <T> get(key:String): T? {
        @Suppress("UNCHECKED_CAST")
        return getCache()[key] as? T
    }

    fun put(key: String, value: Any) {
        getCache()[key] = value
    }

    @JvmName("getCacheMap")
    private fun getCache(): WeakHashMap<String, Any> {
        return cache
    }

}
