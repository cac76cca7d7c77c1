/*
 * Serves carrier types, suppliers, sign sizes and sign types to the domain layer by reading local
 * DAO tables and mapping their rows to models. When an observed table yields an empty list, the
 * stream calls refreshTypes, which fetches every catalog from the REST API and rewrites all four
 * tables, and drops that empty emission so collectors only see populated lists. Sign types also
 * pass through an in-memory cache, and a usage-count table ranks them by frequency. The
 * single-item lookups take the first populated list and search it by id.
 */
package nl.cytevik.app.data.types

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

import nl.cytevik.app.data.api.RestApi
import nl.cytevik.app.data.db.dao.CarrierTypeDao
import nl.cytevik.app.data.db.dao.SignTypeDao
import nl.cytevik.app.data.db.dao.SignTypeUsageCountDao
import nl.cytevik.app.data.db.dao.SizeDao
import nl.cytevik.app.data.db.dao.SupplierDao
import nl.cytevik.app.data.db.entities.CarrierTypeEntity
import nl.cytevik.app.data.db.entities.SignTypeEntity
import nl.cytevik.app.data.db.entities.SignTypeUsageCountEntity
import nl.cytevik.app.data.db.entities.SizeEntity
import nl.cytevik.app.data.db.entities.SupplierEntity
import nl.cytevik.app.data.sign.SignTypeProvider
import nl.cytevik.app.domain.types.CarrierTypeModel
import nl.cytevik.app.domain.types.SignSizeModel
import nl.cytevik.app.domain.types.SignTypeModel
import nl.cytevik.app.domain.types.SupplierTypeModel
import nl.cytevik.app.domain.types.TypesRepository

/**
 * sizeDao and signSizeDao are separate parameters of the same type: refreshTypes writes sizes
 * through sizeDao, while signSizesTypes reads through signSizeDao.
 */
class LocalTypesRepository(
    private val api: RestApi,
    private val signTypeDao: SignTypeDao,
    private val sizeDao: SizeDao,
    private val supplierDao: SupplierDao,
    private val carrierTypeDao: CarrierTypeDao,
    private val signTypeUsageCountDao: SignTypeUsageCountDao,
    private val signSizeDao: SizeDao,
    private val typesMemoryCache: TypesMemoryCache
) : TypesRepository, SignTypeProvider {

    override fun carrierTypes(): Flow<List<CarrierTypeModel>> {
        // The mapping and any refresh it triggers run on Dispatchers.Default because flowOn
        // applies to everything upstream of it.
        return carrierTypeDao.getAll()
            .map { dto ->
                // An empty table triggers a refresh from the API; the null emission is dropped below
                if (dto.isEmpty()) {
                    refreshTypes()
                    null
                } else {
                    dto.map { CarrierTypeModel(it.id, it.name) }
                }
            }
            .flowOn(Dispatchers.Default)
            .filterNotNull()
    }

    override fun suppliers(): Flow<List<SupplierTypeModel>> {
        return supplierDao.getAll()
            .map { dto ->
                if (dto.isEmpty()) {
                    refreshTypes()
                    null
                } else {
                    dto.map { SupplierTypeModel(it.id, it.label) }
                }
            }
            .flowOn(Dispatchers.Default)
            .filterNotNull()
    }

    override fun signSizesTypes(): Flow<List<SignSizeModel>> {
        return signSizeDao.getAll()
            .map { dto ->
                if (dto.isEmpty()) {
                    refreshTypes()
                    null
                } else {
                    dto.map { SignSizeModel(it.id, it.label) }
                }
            }
            .flowOn(Dispatchers.Default)
            .filterNotNull()
    }

    override fun getSignTypes(): Flow<List<SignTypeModel>> {
        // The memory cache is read once, when collection starts, so transformLatest runs a single
        // time with that value.
        return flow {
            emit(typesMemoryCache.get())
        }
            .transformLatest<List<SignTypeModel>?, List<SignTypeModel>> { cache ->
                emitAll(cache?.let {
                    // On a cache hit the cached list is emitted once and the flow completes
                    // without observing the database.
                    flow {
                        emit(cache)
                    }
                } ?: signTypeDao.getAll()
                    .map { dto ->
                        if (dto.isEmpty()) {
                            refreshTypes()
                            null
                        } else {
                            // Every populated list that reaches collectors is also stored in the
                            // memory cache, so the next getSignTypes call is served from memory.
                            dto.map { SignTypeModel(it.id, it.name, it.imageUrl) }
                        }
                    }
                    .flowOn(Dispatchers.Default)
                    .filterNotNull()
                    .onEach(typesMemoryCache::put))
            }
    }

    override fun getSignTypesByName(filter: String): Flow<List<SignTypeModel>> {
        // The filter string goes to the DAO unchanged, and no empty-table refresh happens here.
        return signTypeDao.getGetByName(filter)
            .map { dto -> dto.map { SignTypeModel(it.id, it.name, it.imageUrl) } }
            .flowOn(Dispatchers.Default)
            .filterNotNull()
    }

    override fun getSignTypesByFrequentlyUsed(count: Int): Flow<List<SignTypeModel>> {
        return signTypeUsageCountDao.getAll(count)
            .transformLatest {
                val countersMap: Map<Int, SignTypeUsageCountEntity> = it.associateBy(SignTypeUsageCountEntity::id)
                val ids: List<Int> = it.map(SignTypeUsageCountEntity::id)
                // Sorting ascending by counter and then reversing gives a descending order; an id
                // with no counter counts as 0. For counts {3: 5, 7: 2}, ids [3, 7] produce sign
                // type 3 before 7.
                emitAll(
                    signTypeDao.getByIds(ids)
                        .map { it.map { SignTypeModel(it.id, it.name, it.imageUrl) }.sortedBy { countersMap[it.id]?.counter ?: 0 }.reversed() }
                )
            }
    }

    /**
     * Each lookup suspends until its list flow emits a populated list, then returns the matching
     * element or null if no id matches.
     */
    override suspend fun getSignType(id: Int?): SignTypeModel? {
        return getSignTypes().map { it.find { it.id == id } }.first()
    }

    override suspend fun getCarrierType(id: Int): CarrierTypeModel? {
        return carrierTypes().map { it.find { it.id == id } }.first()
    }

    override suspend fun getSupplierType(id: Int): SupplierTypeModel? {
        return suppliers().map { it.find { it.id == id } }.first()
    }

    override suspend fun getSignSize(id: Int?): SignSizeModel? {
        return signSizesTypes().map { it.find { it.id == id } }.first()
    }

    /**
     * These counters are the values getSignTypesByFrequentlyUsed ranks by.
     */
    override suspend fun incrementSignTypeCounter(id: Int) {
        signTypeUsageCountDao.incrementCounter(id)
    }

    /**
     * A null API result leaves every table untouched.
     */
    private suspend fun refreshTypes() {
        val response = api.types()
        if (response.result == null) {
            return
        }
        // Each table is cleared and then refilled in turn, so a failure partway leaves the earlier
        // tables already replaced.
        try {
            response.result?.let { types ->
                carrierTypeDao.deleteAll()
                carrierTypeDao.insertAll(
                    types.carrierTypes.map {
                        CarrierTypeEntity(it.id, it.label)
                    }
                )

                signTypeDao.deleteAll()
                signTypeDao.insertAll(
                    types.signTypes.map {
                        SignTypeEntity(id = it.id, name = it.label, imageUrl = it.imageLarge)
                    }
                )

                sizeDao.deleteAll()
                sizeDao.insertAll(
                    types.sizes.map {
                        SizeEntity(it.id, it.label)
                    }
                )

                supplierDao.deleteAll()
                supplierDao.insertAll(
                    types.suppliers.map {
                        SupplierEntity(it.id, it.label)
                    }
                )
            }

        } catch (e: Exception) {
            // An exception is printed rather than rethrown, so the calling flow keeps running.
            println(e)
        }
    }
}
