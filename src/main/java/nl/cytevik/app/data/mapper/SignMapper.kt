/*
 * Maps a sign DTO from the API into the domain SignModel. fromRaw copies most fields directly,
 * resolves type, carrier, supplier and size through the injected TypesInteractor, matches
 * placement against PlacementModel values, and gets a photo URL from mapPhoto.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.BuildConfig
import nl.cytevik.app.data.api.dto.SignDto
import nl.cytevik.app.domain.sign.PlacementModel
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.domain.types.TypesInteractor

class SignMapper (
    private val typesInteractor: TypesInteractor
) : IMapper<SignDto, SignModel> {

    override suspend fun fromRaw(raw: SignDto): SignModel {
        // Arguments are positional, so their order must follow SignModel's constructor. An
        // unmatched placement or a missing producedOn yields null.
        return SignModel(
            raw.id,
            typesInteractor.getSignType(raw.type),
            raw.latitude,
            raw.longitude,
            raw.orientation,
            raw.text,
            raw.heightFromGround,
            raw.address,
            raw.roadNumber,
            raw.carrierId,
            typesInteractor.getCarrierType(raw.carrierType),
            raw.placementDate,
            PlacementModel.values().find { it.value == raw.placement },
            raw.producedOn?.date,
            typesInteractor.getSupplierType(raw.supplier),
            raw.inFunction,
            typesInteractor.getSignSize(raw.dimensionId),
            raw.removed,
            mapPhoto(raw),
            raw.temporary,
            raw.qrId
        )
    }

    private fun mapPhoto(dto: SignDto): String? {
        // No slash is inserted after BASE_URL. For id 42 the result is BASE_URL followed by
        // "v1/image/42". Without a photo the result is null.
        return if (dto.hasPhoto) "${BuildConfig.BASE_URL}v1/image/${dto.id}" else null
    }
}
