/*
 * Turns a carrier-deletion response into the shared carrier result model.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.data.api.dto.CarrierActionResponse
import nl.cytevik.app.domain.sign.CarrierResultModel

class CarrierDeleteMapper : IMapper<CarrierActionResponse, CarrierResultModel> {

    override suspend fun fromRaw(raw: CarrierActionResponse): CarrierResultModel {
        // A deletion gives no carrier id, so id is always null and only status "ok" sets the flag.
        return CarrierResultModel(
            result = raw.status == "ok",
            id = null
        )
    }
}
