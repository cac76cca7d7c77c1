/*
 * Turns a full sign response into a success flag plus a sign model, handing the nested sign to the
 * injected SignMapper.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.data.api.dto.SignFullResponse
import nl.cytevik.app.domain.sign.SignFullResultModel

class SignFulMapper(
        private val signMapper: SignMapper
) : IMapper<SignFullResponse, SignFullResultModel> {

    /**
     * Status "ok" sets the flag; the sign is mapped either way.
     */
    override suspend fun fromRaw(raw: SignFullResponse): SignFullResultModel {
        return SignFullResultModel(
            result = raw.status == "ok",
            sign = signMapper.fromRaw(raw.result)
        )
    }
}
