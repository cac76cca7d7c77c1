/*
 * Holds a street's string id and name, as the street repository returns it.
 */
package nl.cytevik.app.domain.street

data class StreetModel(val id: String,
                       val name: String)
