/*
 * Wraps a status string and an address result that may be null.
 */
package nl.cytevik.app.data.api.dto

data class AddressesResponse(val status: String, val result: AddressesDto?)
