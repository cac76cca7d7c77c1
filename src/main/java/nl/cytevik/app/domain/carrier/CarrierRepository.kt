/*
 * Defines the carrier data operations, all suspending, so callers must run them inside a
 * coroutine. getCarrier may return null, while fetchCarrier always returns a model, and
 * deleteCarrier wraps its outcome in a Result that carries an Exception on failure.
 */
package nl.cytevik.app.domain.carrier

import nl.cytevik.app.data.sign.Result
import nl.cytevik.app.domain.sign.CarrierFullResultModel
import nl.cytevik.app.domain.sign.CarrierResultModel
import nl.cytevik.app.domain.sign.SignModel

interface CarrierRepository {
    suspend fun getCarriers(parameters: CarrierParameters): List<CarrierModel>
    suspend fun getCarrier(carrierId: Int): CarrierModel?
    suspend fun fetchCarrier(carrierId: Int): CarrierModel
    suspend fun addCarrier(options: CarrierOptions): CarrierResultModel
    suspend fun editCarrier(
        carrierId: Int,
        options: CarrierOptions
    ): CarrierFullResultModel
    suspend fun updateCarrier(sign: SignModel)
    suspend fun deleteCarrier(carrierId: Int): Result<CarrierResultModel, Exception>
}
