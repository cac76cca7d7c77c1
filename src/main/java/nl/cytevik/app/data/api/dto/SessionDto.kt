/*
 * Groups a session token, user id and validUntil text, where only apiKey may be null.
 */
package nl.cytevik.app.data.api.dto

data class SessionDto(
    val token: String,
    val userId: String,
    val validUntil: String,
    val apiKey: String?
)
