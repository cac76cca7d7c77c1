/*
 * Sets up the application: a lazily built Kodein container from the AndroidX, data, domain and app
 * modules. On start it plants a Crashlytics logging tree, runs the version check in the background
 * and routes Glide's URL loads through the injected OkHttp client.
 */
package nl.cytevik.app

import android.app.Application
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.cytevik.app.di.appModule
import nl.cytevik.app.di.dataModule
import nl.cytevik.app.di.domainModule
import nl.cytevik.app.utils.CrashlyticsTree
import okhttp3.OkHttpClient
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.LazyKodein
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.instance
import timber.log.Timber

class App : Application(), KodeinAware {
    override val kodein: LazyKodein = Kodein.lazy {
        import(androidXModule(this@App))
        import(dataModule)
        import(domainModule)
        import(appModule)
    }

    private val okHttpClient: OkHttpClient by instance()

    private val migrationManager: VersionMigrationManager by instance()


    override fun onCreate() {
        super.onCreate()
        Timber.plant(CrashlyticsTree())
        // The check runs on a background coroutine so startup is not blocked; an exception is only
        // logged, so a failed check leaves the app running.
        GlobalScope.launch {
            try {
                migrationManager.checkVersion()
            } catch (t: Exception) {
                Timber.e(t)
            }
        }

        Glide.get(this).registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
    }

}
