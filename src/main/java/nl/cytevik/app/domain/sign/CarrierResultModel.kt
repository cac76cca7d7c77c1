/*
 * Pairs a success flag with a carrier id that may be null.
 */
package nl.cytevik.app.domain.sign

data class CarrierResultModel(val result: Boolean, val id: Int?)
