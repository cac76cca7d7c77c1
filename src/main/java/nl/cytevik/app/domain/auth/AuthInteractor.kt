/*
 * Coordinates sign-in state: login fetches a session from LoginRepository and writes its token,
 * user and expiry into AuthRepository, whose flows then back authorized and getUser.
 */
package nl.cytevik.app.domain.auth

import kotlinx.coroutines.flow.Flow

class AuthInteractor(
    private val authRepository: AuthRepository,
    private val loginRepository: LoginRepository,
) {

    fun authorized(): Flow<Boolean> = authRepository.isTokenValid()

    fun getUser() = authRepository.getUser()

    // The login is stored as both the user name and the user e-mail.
    suspend fun login(login: String, password: String) {

        val loginModel: SessionModel = loginRepository.login(login, password)

        authRepository.putToken(loginModel.token)

        val userModel = UserModel(loginModel.userId, login, login, loginModel.apiKey)

        authRepository.putUser(userModel)

        authRepository.putValidDate(loginModel.validUntil)

    }

    suspend fun logout() {
        // Only the token is cleared, so the stored user and valid date remain after logout.
        authRepository.clearToken()
    }

}
