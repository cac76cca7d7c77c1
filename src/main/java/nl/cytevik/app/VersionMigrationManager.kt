package nl.cytevik.app

import android.content.Context
import androidx.core.content.edit
import nl.cytevik.app.domain.auth.AuthRepository

class VersionMigrationManager(context: Context, private val authRepository: AuthRepository) {

    private val sharedPreferences = context.getSharedPreferences("migration_manager", Context.MODE_PRIVATE)

    suspend fun checkVersion() {
        if (BuildConfig.FLAVOR == "prod") {
            val version = BuildConfig.VERSION_CODE
            // Any stored value other than the version code, including the default 0 on first run,
            // clears the token and forces a new login. The version is then saved, so this happens
            // once per change.
            if (sharedPreferences.getInt(KEY_VERSION, 0) != version) {
                authRepository.clearToken()
            }
            sharedPreferences.edit {
                putInt(KEY_VERSION, version)
            }
        }

    }

    companion object {
        private const val KEY_VERSION = "current_version"
    }
}
