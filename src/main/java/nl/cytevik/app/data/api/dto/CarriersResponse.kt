/*
 * Pairs a status string with a result of type CarriersResult.
 */
package nl.cytevik.app.data.api.dto

data class CarriersResponse(val result: CarriersResult, val status: String)
