/*
 * Holds what the repository returns for a scanned url: a required id, then a sign id, type,
 * production date, size and supplier, all nullable.
 */
package nl.cytevik.app.domain.sign

import java.util.Date
import nl.cytevik.app.domain.types.SignSizeModel
import nl.cytevik.app.domain.types.SignTypeModel
import nl.cytevik.app.domain.types.SupplierTypeModel

data class ScannedSignOptionsModel(
    val id: Int,
    val signId: Int?,
    val type: SignTypeModel?,
    val productionDate: Date?,
    val dimension: SignSizeModel?,
    val supplier: SupplierTypeModel?
)
