/*
 * Declares one suspending query that returns the streets for a latitude and longitude.
 */
package nl.cytevik.app.domain.street

interface StreetsRepository {
    suspend fun getStreetsByLocation(lat: Double, lon: Double): List<StreetModel>
}
