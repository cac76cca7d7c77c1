/*
 * Builds a domain carrier model from a carrier DTO: it copies the plain fields, looks up the
 * supplier through the types interactor and maps each nested sign.
 */
package nl.cytevik.app.data.mapper

import nl.cytevik.app.data.api.dto.CarrierDto
import nl.cytevik.app.data.api.dto.SignDto
import nl.cytevik.app.domain.carrier.CarrierModel
import nl.cytevik.app.domain.sign.SignModel
import nl.cytevik.app.domain.types.TypesInteractor

class CarriersMapper(
        private val signMapper: IMapper<SignDto, SignModel>,
        private val typesInteractor: TypesInteractor
) {

    /**
     * The supplier is looked up from the carrier's type value. Each mapped sign gets carrierId
     * replaced by this carrier's id, so every sign points at its parent.
     */
    suspend fun fromRaw(raw: CarrierDto): CarrierModel = CarrierModel(
        id = raw.id,
        type = raw.type,
        latitude = raw.latitude,
        longitude = raw.longitude,
        roadnumber = raw.roadnumber,
        address = raw.address,
        supplier = typesInteractor.getCarrierType(raw.type),
        inFunction = raw.inFunction,
        signs = raw.signs.map { signMapper.fromRaw(it) }.map { it.copy(carrierId = raw.id) },
        removed = raw.removed,
        temporary = raw.temporary
    )
}
