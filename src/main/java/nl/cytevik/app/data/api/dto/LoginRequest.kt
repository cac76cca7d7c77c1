/*
 * Carries a username and password pair as one login request object.
 */
package nl.cytevik.app.data.api.dto

data class LoginRequest(
    val username: String,
    val password: String
)
