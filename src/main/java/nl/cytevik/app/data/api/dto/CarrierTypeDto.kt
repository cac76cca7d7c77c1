/*
 * Pairs a carrier type's numeric id with its label string.
 */
package nl.cytevik.app.data.api.dto

data class CarrierTypeDto(val id: Int, val label: String)
