/*
 * Pairs a status string with a session that may be null.
 */
package nl.cytevik.app.data.api.dto

data class LoginResponse(
    val status: String,
    val result: SessionDto?
)
