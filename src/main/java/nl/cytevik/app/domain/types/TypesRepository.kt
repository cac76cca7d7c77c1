/*
 * Declares the source of carrier, size, supplier and sign types. List queries are Flows whose
 * emitted list may be null. Single lookups by id suspend and may return null.
 */
package nl.cytevik.app.domain.types

import kotlinx.coroutines.flow.Flow

interface TypesRepository {
    fun carrierTypes(): Flow<List<CarrierTypeModel>?>

    fun signSizesTypes(): Flow<List<SignSizeModel>?>

    fun suppliers(): Flow<List<SupplierTypeModel>?>

    fun getSignTypes(): Flow<List<SignTypeModel>?>

    fun getSignTypesByName(filter: String): Flow<List<SignTypeModel>?>

    /**
     * Receives the count from TypesInteractor, which defaults it to 3.
     */
    fun getSignTypesByFrequentlyUsed(count: Int): Flow<List<SignTypeModel>?>

    suspend fun getSignType(id: Int?): SignTypeModel?

    suspend fun getCarrierType(id: Int): CarrierTypeModel?

    suspend fun getSupplierType(id: Int): SupplierTypeModel?

    suspend fun getSignSize(id: Int?): SignSizeModel?

    suspend fun incrementSignTypeCounter(id: Int)
}
