@file:JvmName("RestApiKt")

package nl.cytevik.app.data.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import java.util.concurrent.TimeUnit
import nl.cytevik.app.BuildConfig
import nl.cytevik.app.data.api.adapters.DateTypeAdapters
import nl.cytevik.app.domain.sign.DateDtoTypeAdapters
import nl.cytevik.app.domain.sign.DateModel
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Snake-case naming maps JSON such as created_at to a field named createdAt. Date and DateModel
 * use custom adapters.
 */
fun getGson(): Gson {
    return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date::class.java, DateTypeAdapters())
            .registerTypeAdapter(DateModel::class.java, DateDtoTypeAdapters())
            .create()
}

fun getOkHttp(authInterceptor: AuthInterceptor): OkHttpClient {
    val builder = OkHttpClient.Builder()
    // Added as an application interceptor, so it runs once per call, even when OkHttp follows
    // redirects.
    builder.addInterceptor(authInterceptor)
    builder.connectTimeout(30, TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    return builder.build()

}

fun getNetworkService(
        gson: Gson,
        okHttpClient: OkHttpClient
): RestApi {

    // Retrofit requires the base URL to end with a slash; the relative paths in RestApi are
    // appended to it.
    return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(RestApi::class.java)
}
