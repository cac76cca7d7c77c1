/*
 * Declares storage for the token, its expiry string and the current user, read back as flows.
 */
package nl.cytevik.app.domain.auth

import kotlinx.coroutines.flow.Flow

interface AuthRepository {
    suspend fun clearToken()
    fun getUser(): Flow<UserModel>
    fun isTokenValid(): Flow<Boolean>
    suspend fun putToken(token: String)
    suspend fun putUser(userModel: UserModel)
    suspend fun putValidDate(validUntil: String)
}
