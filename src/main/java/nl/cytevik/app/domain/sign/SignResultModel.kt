/*
 * Pairs a success flag with the id of the sign the operation affected.
 */
package nl.cytevik.app.domain.sign

data class SignResultModel(val result: Boolean,
                           val signId: Int)
