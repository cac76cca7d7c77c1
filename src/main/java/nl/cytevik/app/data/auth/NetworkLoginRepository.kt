/*
 * Logs in through the REST API, turning a result that has a token into a session model and an
 * unparseable response into a credentials error.
 */
package nl.cytevik.app.data.auth

import com.google.gson.JsonSyntaxException
import nl.cytevik.app.data.api.RestApi
import nl.cytevik.app.data.api.dto.LoginRequest
import nl.cytevik.app.domain.auth.LoginRepository
import nl.cytevik.app.domain.auth.SessionModel
import nl.cytevik.app.presentation.common.error.NotCorrectCredentialsException

class NetworkLoginRepository(
    private val api: RestApi,
) : LoginRepository {
    override suspend fun login(username: String, password: String): SessionModel {
        try {
            val response = api.login(LoginRequest(username, password))
            val token = response.result?.token
            // A missing result and a missing token both count as a failed login.
            if (response.result == null || token == null) {
                // This is not a JsonSyntaxException, so it passes the catch below and reaches the
                // caller.
                throw Exception("Can't authorize")
            }
            // A missing API key becomes an empty string.
            return SessionModel(
                token,
                response.result.userId,
                response.result.validUntil,
                response.result.apiKey.orEmpty(),
            )
        } catch (e: JsonSyntaxException) {
            // A response that can't be parsed means the credentials were rejected
            throw NotCorrectCredentialsException()
        }
    }
}
