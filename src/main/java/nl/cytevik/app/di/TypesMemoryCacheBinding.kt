/*
 * Creates a TypesMemoryCache, passing as memoryCache the MemoryCache resolved under
 * TypesMemoryCacheMemoryCacheTypeRef with no tag.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.types.TypesMemoryCache
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object TypesMemoryCacheBinding : (NoArgSimpleBindingKodein<Any>) -> TypesMemoryCache {
    /**
     * Each call builds a new cache around whatever instance the container returns.
     */
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): TypesMemoryCache = TypesMemoryCache(memoryCache = it.dkodein.Instance(
            type = TT(TypesMemoryCacheMemoryCacheTypeRef()),
             tag = null  )
    )
}
