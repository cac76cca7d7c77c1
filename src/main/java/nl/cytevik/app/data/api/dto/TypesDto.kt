/*
 * Bundles the carrier type, sign type, supplier and size lists into one payload.
 */
package nl.cytevik.app.data.api.dto

data class TypesDto(
    val carrierTypes: List<CarrierTypeDto>,
    val signTypes: List<SignTypeDto>,
    val suppliers: List<SupplierDto>,
    val sizes: List<SizeDto>,
)
