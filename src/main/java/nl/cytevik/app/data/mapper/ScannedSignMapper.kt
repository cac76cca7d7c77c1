/*
 * Turns a scanned-sign DTO into an options model, looking up the sign type, size and supplier by
 * id through the types interactor.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.BuildConfig
import nl.cytevik.app.data.api.dto.ScannedSignDto
import nl.cytevik.app.data.api.dto.SignDto
import nl.cytevik.app.domain.sign.ScannedSignOptionsModel
import nl.cytevik.app.domain.types.TypesInteractor

class ScannedSignMapper(
        private val typesInteractor: TypesInteractor
) : IMapper<ScannedSignDto, ScannedSignOptionsModel> {

    /**
     * The supplier is looked up only when manufacturerId is non-null; otherwise it stays null.
     */
    override suspend fun fromRaw(raw: ScannedSignDto): ScannedSignOptionsModel {
        return ScannedSignOptionsModel(
            id = raw.id,
            signId = raw.signId,
            type = typesInteractor.getSignType(raw.typeId),
            productionDate = raw.productionDate,
            dimension = typesInteractor.getSignSize(raw.sizeId),
            supplier = raw.manufacturerId?.let { typesInteractor.getSupplierType(it) }
        )
    }

    /**
     * When the DTO reports a photo, returns an image URL made from the base URL, the v1/image path
     * and the sign id; otherwise returns null.
     */
    private fun mapPhoto(dto: SignDto): String? = if (dto.hasPhoto) {
        "${BuildConfig.BASE_URL}v1/image/${dto.id}"
    } else {
        null
    }
}
