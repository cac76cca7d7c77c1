/*
 * Loads, edits, creates and deletes carriers through the REST API, turning raw responses into
 * domain models with the injected mappers. An in-memory map keyed by carrier id holds carriers
 * from list loads and successful edits, and getCarrier reads it before going to the network.
 * Loading a list also passes each carrier's signs to the sign repository. Only deletion turns
 * exceptions into an Err result; the other calls let them propagate.
 */
package nl.cytevik.app.data.repository

import nl.cytevik.app.data.api.RestApi
import nl.cytevik.app.data.common.MemoryCache
import nl.cytevik.app.data.mapper.CarrierCreateMapper
import nl.cytevik.app.data.mapper.CarrierDeleteMapper
import nl.cytevik.app.data.mapper.CarrierFullMapper
import nl.cytevik.app.data.mapper.CarriersMapper
import nl.cytevik.app.data.sign.Err
import nl.cytevik.app.data.sign.Ok
import nl.cytevik.app.data.sign.Result
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.carrier.CarrierOptions
import nl.cytevik.app.domain.carrier.CarrierParameters
import nl.cytevik.app.domain.carrier.CarrierRepository
import nl.cytevik.app.domain.sign.CarrierFullResultModel
import nl.cytevik.app.domain.sign.CarrierResultModel
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.domain.sign.SignRepository

class NetworkCarrierRepository(
    private val api: RestApi,
    private val carriersMapper: CarriersMapper,
    private val carrierCreateMapper: CarrierCreateMapper,
    private val carrierFullMapper: CarrierFullMapper,
    private val signRepository: SignRepository,
    private val memoryCache: MemoryCache,
    private val carrierDeleteMapper: CarrierDeleteMapper
) : CarrierRepository {

    /**
     * Filled by getCarriers and editCarrier and cleared per id by deleteCarrier and updateCarrier;
     * a later carrier with the same id replaces the earlier one.
     */
    private val carriersCache: MutableMap<Int, CarrierModel> = mutableMapOf()

    override suspend fun getCarriers(parameters: CarrierParameters): List<CarrierModel> {
        val rawCarriers = api.getCarriers(
            lat = parameters.location.latitude.toString(),
            lon = parameters.location.longitude.toString()
        )

        return rawCarriers.result.carriers.map { carrierRaw ->
            carriersMapper.fromRaw(carrierRaw)
        }.also {
            // Caching starts only after the whole list is mapped, so a mapping failure leaves the
            // cache and sign repository unchanged.
            it.forEach { carrier ->
                saveCarrier(carrier)
            }
        }
    }

    private suspend fun saveCarrier(carrierModel: CarrierModel) {
        carriersCache[carrierModel.id] = carrierModel
        signRepository.saveSign(carrierModel.signs)
    }

    /**
     * Always calls the API and neither reads nor updates the cache.
     */
    override suspend fun fetchCarrier(carrierId: Int): CarrierModel {
        return api.getCarrier(carrierId).result.let { carrierResponse ->
            carriersMapper.fromRaw(carrierResponse)
        }
    }

    /**
     * A cache hit returns without a network call; on a miss the fetched carrier is returned but
     * not stored.
     */
    override suspend fun getCarrier(carrierId: Int): CarrierModel {
        return (
            carriersCache[carrierId] ?: api.getCarrier(carrierId).result.let { carrierResponse ->
                carriersMapper.fromRaw(carrierResponse)
            }
            )
    }

    override suspend fun editCarrier(carrierId: Int, options: CarrierOptions): CarrierFullResultModel {
        return api.editCarrier(carrierId, options).let { carrierFullResult ->
            carrierFullMapper.fromRaw(carrierFullResult).also { model ->
                model.carrier?.let {
                    carriersCache[it.id] = it
                }
            }
        }
    }

    override suspend fun addCarrier(options: CarrierOptions): CarrierResultModel {
        return api.addCarrier(options).let { carrierCreateResult ->
            carrierCreateMapper.fromRaw(carrierCreateResult)
        }
    }

    override suspend fun deleteCarrier(carrierId: Int): Result<CarrierResultModel, Exception> {
        return try {
            val deleteResult = api.deleteCarrier(carrierId)
            // Reached only if the API call succeeds, so a failed delete keeps the cached entry.
            carrierDeleteMapper.fromRaw(deleteResult).let { deleteModel ->
                carriersCache.remove(carrierId)
                // The returned model carries the requested id in place of the mapped one.
                Ok(deleteModel.copy(id = carrierId))
            }
        } catch (e: Exception) {
            Err(e)
        }
    }

    override suspend fun updateCarrier(sign: SignModel) {
        // With the entry removed, getCarrier below goes to the API, and its result is discarded
        // without being cached.
        carriersCache.remove(sign.carrierId)
        getCarrier(sign.carrierId)
    }
}
