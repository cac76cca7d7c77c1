/*
 * Turns a carrier-creation response into a result model with a success flag and the new carrier's
 * id.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.data.api.dto.CarrierCreateResponse
import nl.cytevik.app.domain.sign.CarrierResultModel

class CarrierCreateMapper : IMapper<CarrierCreateResponse, CarrierResultModel> {

    override suspend fun fromRaw(raw: CarrierCreateResponse): CarrierResultModel {
        // The flag is true only for status "ok"; the id is null when there is no result object.
        return CarrierResultModel(
            result = raw.status == "ok",
            id = raw.result?.id
        )
    }
}
