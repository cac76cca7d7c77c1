/*
 * Turns a sign-action response into a result model with a success flag and the sign id.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.data.api.dto.SignResponse
import nl.cytevik.app.domain.sign.SignResultModel

class SignActionMapper() : IMapper<SignResponse, SignResultModel> {

    /**
     * The flag is true only for status "ok".
     */
    override suspend fun fromRaw(raw: SignResponse): SignResultModel {
        return SignResultModel(
            result = raw.status == "ok",
            signId = raw.result.id
        )
    }
}
