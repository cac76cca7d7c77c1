/*
 * Asks the REST API for addresses near a latitude and longitude, sent as strings, and turns each
 * returned address into a street model.
 */
package nl.cytevik.app.data.streets

import nl.cytevik.app.data.api.RestApi
import nl.cytevik.app.domain.street.StreetModel
import nl.cytevik.app.domain.street.StreetsRepository

class LocalStreetsRepository(private val api: RestApi): StreetsRepository {

    override suspend fun getStreetsByLocation(lat: Double, lon: Double): List<StreetModel> {
        val response = api.addresses(
            lat = lat.toString(),
            lon = lon.toString(),
        )
        // A missing result or address list throws an exception instead of returning an empty list.
        val addresses = response.result?.addresses ?: throw Exception("Unable to retrieve addresses list")
        // The same address value fills both street model fields.
        return addresses.map { StreetModel(it, it) }
    }

}
