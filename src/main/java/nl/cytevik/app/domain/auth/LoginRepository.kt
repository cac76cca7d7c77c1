/*
 * Declares exchanging a login and password for a session.
 */
package nl.cytevik.app.domain.auth

interface LoginRepository {
    suspend fun login(login: String, password: String): SessionModel
}
