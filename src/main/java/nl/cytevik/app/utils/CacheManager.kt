package nl.cytevik.app.utils

import android.content.Context
import java.io.File
import java.util.UUID

class CacheManager(private val context: Context) {
    private var mCacheDir: File? = null

    // Generates a random file name for the cached file and adds the specified file extension
    fun newCacheFile(ext: String): File {
        // ext is appended verbatim, so callers pass the dot themselves, e.g. ".jpg". The random
        // UUID keeps names from colliding.
        return File(getCacheDir(), nextUuid() + ext)
    }

    // Lazy initialized cache directory
    private fun getCacheDir(): File {
        // Resolved once per CacheManager and reused by every later call.
        if (mCacheDir == null) {
            mCacheDir = context.externalCacheDir ?: context.cacheDir // external cache, else internal
            if (!mCacheDir!!.exists()) {
                mCacheDir!!.mkdirs()
            }
        }

        return mCacheDir!!
    }

    companion object {
        private fun nextUuid(): String = UUID.randomUUID().toString()
    }
}
