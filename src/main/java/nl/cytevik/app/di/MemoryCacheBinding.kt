/*
 * Returns a fresh MemoryCache on every invocation and never reads from the binding context it
 * receives.
 */
package nl.cytevik.app.di

import nl.cytevik.app.data.common.MemoryCache
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object MemoryCacheBinding : (NoArgSimpleBindingKodein<Any>) -> MemoryCache {
    override fun invoke(it: NoArgSimpleBindingKodein<Any>): MemoryCache = MemoryCache()
}
