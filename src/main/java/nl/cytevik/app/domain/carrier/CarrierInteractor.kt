/*
 * Wraps CarrierRepository for carrier lookup, editing, deletion and creation, and uses
 * SignRepository to copy changed carrier flags onto its signs. Creation adds the carrier and then
 * reads it back by the returned id, turning failures into Err results rather than throwing.
 */
package nl.cytevik.app.domain.carrier

import nl.cytevik.app.data.sign.Err
import nl.cytevik.app.data.sign.Ok
import nl.cytevik.app.data.sign.Result
import nl.cytevik.app.domain.sign.CarrierFullResultModel
import nl.cytevik.app.domain.sign.CarrierResultModel
import nl.cytevik.app.domain.sign.SignOptions
import nl.cytevik.app.domain.sign.SignRepository
import nl.cytevik.app.presentation.common.error.CarrierCreateException

class CarrierInteractor(
  private val carrierRepository: CarrierRepository,
  private val signRepository: SignRepository,
) {

  suspend fun getCarriers(parameters: CarrierParameters): List<CarrierModel> {
    return carrierRepository.getCarriers(parameters)
  }

  suspend fun fetchCarrier(carrierId: Int): CarrierModel {
    return carrierRepository.fetchCarrier(carrierId)
  }

  suspend fun getCarrier(carrierId: Int): CarrierModel {
    // Throws NullPointerException when the repository returns null for the id, which createCarrier
    // catches as an Err.
    return carrierRepository.getCarrier(carrierId)!!
  }

  suspend fun editCarrier(carrierModel: CarrierModel, options: CarrierOptions): CarrierFullResultModel {

    val result = carrierRepository.editCarrier(carrierModel.id, options)

    // Changed inFunction/temporary flags are carried over to every sign of the carrier.
    if (result.result && (carrierModel.inFunction != options.inFunction || carrierModel.temporary != options.temporary)) {
      // Signs are edited one after another and their results are ignored, but an exception from
      // any edit propagates before the carrier result is returned.
      carrierModel.signs.forEach { sign ->
        signRepository.editSign(
          sign.id, SignOptions(sign).copy(
            inFunction = options.inFunction, temporary = options.temporary
          )
        )
      }
    }

    return result
  }

  suspend fun deleteCarrier(carrierId: Int): Result<CarrierResultModel, Exception> =
    carrierRepository.deleteCarrier(carrierId)

  suspend fun createCarrier(options: CarrierOptions): Result<CarrierModel, Exception> {
    val result = carrierRepository.addCarrier(options)

    val carrierId = result.id

    // A false result and a missing id both yield CarrierCreateException.
    return if (result.result && carrierId != null) {
      try {
        // Reading the new carrier back can still fail after a successful add, and any exception it
        // raises becomes an Err.
        Ok(getCarrier(carrierId))
      } catch (e: Exception) {
        Err(e)
      }
    } else {
      Err(CarrierCreateException())
    }
  }
}
