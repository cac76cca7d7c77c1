/*
 * Finds streets near the device by reading the current location and querying the repository with
 * its coordinates.
 */
package nl.cytevik.app.domain.street

import nl.cytevik.app.utils.LocationProvider

class StreetsInteractor(private val streetsRepository: StreetsRepository,
                        private val locationProvider: LocationProvider) {

    suspend fun getNearbyStreets(): List<StreetModel> {
        // A null location stops the call with a plain Exception, so the repository is never
        // queried.
        val geolocation = locationProvider.getLocation() ?: throw Exception("Unable to fetch geolocation")
        return streetsRepository.getStreetsByLocation(geolocation.latitude, geolocation.longitude)
    }
}
