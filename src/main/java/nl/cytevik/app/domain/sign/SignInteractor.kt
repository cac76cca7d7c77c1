/*
 * Passes sign requests to SignRepository. After an edit or a removal, it fetches the affected
 * carrier through CarrierInteractor and returns that carrier. Only removeSign catches failures and
 * wraps them as Err; the other methods let exceptions reach the caller.
 */
package nl.cytevik.app.domain.sign

import nl.cytevik.app.data.sign.Err
import nl.cytevik.app.data.sign.Ok
import nl.cytevik.app.data.sign.Result
import nl.cytevik.app.domain.carrier.CarrierInteractor
import nl.cytevik.app.domain.carrier.CarrierModel

class SignInteractor(private val signRepository: SignRepository, private val carrierInteractor: CarrierInteractor) {
    suspend fun getSign(signId: Int): SignModel {
        // Throws NullPointerException if the repository returns null for this id.
        return signRepository.getSign(signId)!!
    }

    suspend fun getScannedSignOptions(url: String): ScannedSignOptionsModel {
        return signRepository.getScannedSignOptions(url)
    }

    suspend fun editSign(signId: Int, options: SignOptions): CarrierModel {
        val sign = signRepository.editSign(signId, options)

        // The carrier is looked up by the carrierId on the sign that the repository returns after
        // the edit.
        return carrierInteractor.fetchCarrier(sign.carrierId)
    }

    suspend fun addSign(options: SignOptions): SignResultModel {
        return signRepository.addSign(options)
    }

    suspend fun removeSign(signModel: SignModel): Result<CarrierModel, Exception> {
        try {
            signRepository.removeSign(signModel.id)

            // The carrier is fetched only after the removal succeeds, and a failure in either step
            // becomes Err.
            val carrierModel = carrierInteractor.fetchCarrier(signModel.carrierId)

            return Ok(carrierModel)
        } catch (ex: Exception) {
            return Err(ex)
        }
    }
}
