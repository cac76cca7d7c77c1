package nl.cytevik.app.di

import nl.cytevik.app.data.common.MemoryCache
import org.kodein.di.TypeReference

/**
 * MemoryCache token that is injected into TypesMemoryCache as its memoryCache argument.
 */
class DataModule2Binding1_16Instance1TypeReference : TypeReference<MemoryCache>()
