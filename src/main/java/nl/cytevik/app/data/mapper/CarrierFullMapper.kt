/*
 * Turns a full carrier response into a success flag plus a carrier model, handing the nested
 * carrier DTO to the injected CarriersMapper.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.data.api.dto.CarrierFullResponse
import nl.cytevik.app.domain.sign.CarrierFullResultModel

class CarrierFullMapper(
        private val carriersMapper: CarriersMapper
) : IMapper<CarrierFullResponse, CarrierFullResultModel> {

    /**
     * The carrier is mapped whatever the status is.
     */
    override suspend fun fromRaw(raw: CarrierFullResponse): CarrierFullResultModel {
        return CarrierFullResultModel(
            result = raw.status == "ok",
            carrier = carriersMapper.fromRaw(raw.result)
        )
    }
}
