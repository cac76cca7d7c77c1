/*
 * Holds a login response, with validUntil kept as an unparsed string.
 */
package nl.cytevik.app.domain.auth

data class SessionModel(
    val token: String,
    val userId: String,
    val validUntil: String,
    val apiKey: String,
)
