/*
 * Pairs a success flag with a carrier that may be null.
 */
package nl.cytevik.app.domain.sign

import nl.cytevik.app.domain.carrier.CarrierModel

data class CarrierFullResultModel(val result: Boolean, val carrier: CarrierModel?)
