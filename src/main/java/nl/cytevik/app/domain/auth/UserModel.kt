/*
 * Holds the signed-in user's identity and API key as plain strings.
 */
package nl.cytevik.app.domain.auth

data class UserModel(
  val userId: String,
  val userName: String,
  val userEmail: String,
  val userApiKey: String,
)
