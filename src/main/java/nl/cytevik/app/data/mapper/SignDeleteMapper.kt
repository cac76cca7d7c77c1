/*
 * Turns a sign-deletion response into its result model.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.data.api.dto.SignDeleteResponse
import nl.cytevik.app.domain.sign.SignDeleteResultModel

class SignDeleteMapper : IMapper<SignDeleteResponse, SignDeleteResultModel> {

    /**
     * Unlike the other mappers, it passes the raw status string and result through unchanged
     * instead of making a boolean.
     */
    override suspend fun fromRaw(raw: SignDeleteResponse): SignDeleteResultModel {
        return SignDeleteResultModel(
                status = raw.status,
                result = raw.result
        )
    }
}
