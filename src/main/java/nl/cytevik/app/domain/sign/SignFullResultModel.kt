/*
 * Pairs a success flag with a sign whose type is non-nullable.
 */
package nl.cytevik.app.domain.sign

data class SignFullResultModel(val result: Boolean, val sign: SignModel)
