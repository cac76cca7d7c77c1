/*
 * Pairs a status string with a result given as plain text.
 */
package nl.cytevik.app.data.api.dto

data class CarrierActionResponse(val status: String, val result: String)
