package nl.cytevik.app.data.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import nl.cytevik.app.data.api.TokenProvider
import nl.cytevik.app.data.api.adapters.DateTypeAdapters
import nl.cytevik.app.domain.auth.AuthRepository
import nl.cytevik.app.domain.auth.UserModel
import java.text.ParseException
import java.util.Date

/**
 * Keeps the session (token, user and validity date) in the app's SharedPreferences. The container
 * binds one instance as both AuthRepository and TokenProvider.
 */
class SecureAuthRepository(context: Context) : AuthRepository, TokenProvider {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // Bumped after every write, so the flows below read the stored values again.
    private val changes = MutableStateFlow(0)

    override val authToken: String?
        get() = preferences.getString(KEY_TOKEN, null)?.takeIf { it.isNotEmpty() }

    override val apiToken: String?
        get() = preferences.getString(KEY_USER_API_KEY, null)?.takeIf { it.isNotEmpty() }

    override fun clearTokens() {
        write { remove(KEY_TOKEN).remove(KEY_USER_API_KEY) }
    }

    override suspend fun clearToken() {
        write { remove(KEY_TOKEN) }
    }

    override fun getUser(): Flow<UserModel> = changes
        .map { storedUser() }
        .filterNotNull()
        .distinctUntilChanged()

    override fun isTokenValid(): Flow<Boolean> = changes
        .map { storedTokenValid() }
        .distinctUntilChanged()

    override suspend fun putToken(token: String) {
        write { putString(KEY_TOKEN, token) }
    }

    override suspend fun putUser(userModel: UserModel) {
        write {
            putString(KEY_USER_ID, userModel.userId)
            putString(KEY_USER_NAME, userModel.userName)
            putString(KEY_USER_EMAIL, userModel.userEmail)
            putString(KEY_USER_API_KEY, userModel.userApiKey)
        }
    }

    override suspend fun putValidDate(validUntil: String) {
        write { putString(KEY_VALID_UNTIL, validUntil) }
    }

    private fun write(action: SharedPreferences.Editor.() -> Unit) {
        // apply() updates the in-memory values at once, so the flows see them on the bump.
        preferences.edit(action = action)
        changes.update { it + 1 }
    }

    private fun storedUser(): UserModel? {
        val userId = preferences.getString(KEY_USER_ID, null) ?: return null
        return UserModel(
            userId,
            preferences.getString(KEY_USER_NAME, null).orEmpty(),
            preferences.getString(KEY_USER_EMAIL, null).orEmpty(),
            preferences.getString(KEY_USER_API_KEY, null).orEmpty(),
        )
    }

    // A token counts only with a validity date that can be read and has not passed.
    private fun storedTokenValid(): Boolean {
        if (authToken == null) return false
        val validUntil = parseDate(preferences.getString(KEY_VALID_UNTIL, null)) ?: return false
        return validUntil.after(Date())
    }

    // Read with the API's own date formats (DateTypeAdapters): date-time first, then date only.
    private fun parseDate(value: String?): Date? {
        if (value.isNullOrEmpty()) return null
        return listOf(DateTypeAdapters.DATE_TIME_FORMAT, DateTypeAdapters.DATE_FORMAT).firstNotNullOfOrNull { format ->
            try {
                format.parse(value)
            } catch (e: ParseException) {
                null
            }
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "secure_auth"
        private const val KEY_TOKEN = "token"
        private const val KEY_VALID_UNTIL = "valid_until"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_USER_NAME = "user_name"
        private const val KEY_USER_EMAIL = "user_email"
        private const val KEY_USER_API_KEY = "user_api_key"
    }
}
