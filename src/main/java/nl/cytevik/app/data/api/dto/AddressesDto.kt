/*
 * Holds a count of addresses together with the list of address strings.
 */
package nl.cytevik.app.data.api.dto

data class AddressesDto(val count: Int, val addresses: List<String>)
