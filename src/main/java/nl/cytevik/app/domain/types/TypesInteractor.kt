/*
 * Hands every type lookup straight to the types repository. List getters return its Flows
 * unchanged, and single lookups plus the counter update suspend.
 */
package nl.cytevik.app.domain.types

class TypesInteractor(private val typesRepository: TypesRepository) {
    fun getCarrierTypes() = typesRepository.carrierTypes()

    fun signSizes() = typesRepository.signSizesTypes()

    fun getSuppliers() = typesRepository.suppliers()

    /**
     * Takes a nullable id, as the repository does, unlike the carrier and supplier lookups.
     */
    suspend fun getSignType(id: Int?) = typesRepository.getSignType(id)

    suspend fun getCarrierType(id: Int) = typesRepository.getCarrierType(id)

    suspend fun getSupplierType(id: Int) = typesRepository.getSupplierType(id)

    suspend fun getSignSize(id: Int?) = typesRepository.getSignSize(id)

    fun getSignTypes() = typesRepository.getSignTypes()

    fun getSignTypesByName(filter: String) = typesRepository.getSignTypesByName(filter)

    /**
     * Passes a count of 3 unless the caller gives one.
     */
    fun getFrequentlyUsedSignTypes(count: Int = 3) = typesRepository.getSignTypesByFrequentlyUsed(count)

    suspend fun incrementSignTypeCounter(id: Int) = typesRepository.incrementSignTypeCounter(id)
}
