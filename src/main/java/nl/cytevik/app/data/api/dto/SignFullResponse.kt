/*
 * Wraps one full sign record from the API, a status string beside its SignDto result.
 */
package nl.cytevik.app.data.api.dto

data class SignFullResponse(
    val status: String,
    val result: SignDto,
)
