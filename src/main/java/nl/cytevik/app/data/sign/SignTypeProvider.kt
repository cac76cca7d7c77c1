/*
 * Looks up a sign type by id; both the id and the result may be null.
 */
package nl.cytevik.app.data.sign

import nl.cytevik.app.domain.types.SignTypeModel

interface SignTypeProvider {
    suspend fun getSignType(id: Int?): SignTypeModel?
}
