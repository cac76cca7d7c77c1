/*
 * Shared suspending contract for turning a raw DTO into a domain model.
 */
package nl.cytevik.app.data.mapper

interface IMapper<in TRaw, out TMapped> {
    suspend fun fromRaw(raw: TRaw): TMapped
}
