/*
 * Describes the backend's REST endpoints as a Retrofit interface and builds its implementation.
 * getGson supplies the JSON converter and getOkHttp the HTTP client, and getNetworkService joins
 * them with the build's base URL. Because the client carries an AuthInterceptor, every call made
 * through it gets the bearer token and 401 handling.
 */
package nl.cytevik.app.data.api

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Date
import java.util.concurrent.TimeUnit
import nl.cytevik.app.BuildConfig
import nl.cytevik.app.data.api.adapters.DateTypeAdapters
import nl.cytevik.app.data.api.dto.AddressesResponse
import nl.cytevik.app.data.api.dto.CarrierActionResponse
import nl.cytevik.app.data.api.dto.CarrierCreateResponse
import nl.cytevik.app.data.api.dto.CarrierFullResponse
import nl.cytevik.app.data.api.dto.CarrierResponse
import nl.cytevik.app.data.api.dto.CarriersResponse
import nl.cytevik.app.data.api.dto.LoginRequest
import nl.cytevik.app.data.api.dto.LoginResponse
import nl.cytevik.app.data.api.dto.ScannedSignDto
import nl.cytevik.app.data.api.dto.SignDeleteResponse
import nl.cytevik.app.data.api.dto.SignFullResponse
import nl.cytevik.app.data.api.dto.SignResponse
import nl.cytevik.app.data.api.dto.TypesResponse
import nl.cytevik.app.domain.carrier.CarrierOptions
import nl.cytevik.app.domain.sign.DateDtoTypeAdapters
import nl.cytevik.app.domain.sign.DateModel
import nl.cytevik.app.domain.sign.SignOptions
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag
import retrofit2.http.Url

interface RestApi {
    @GET("v1/addresses")
    suspend fun addresses(
            @Query("lat") lat: String,
            @Query("lon") lon: String): AddressesResponse


    /**
     * Callers that omit limit send limit=30, since the default is filled in at the Kotlin call
     * site before Retrofit sees the call.
     */
    @GET("v1/carriers")
    suspend fun getCarriers(
            @Query("lat") lat: String,
            @Query("lon") lon: String,
            @Query("limit") limit: Int = 30
    ): CarriersResponse

    @GET("v1/carriers/{id}")
    suspend fun getCarrier(
            @Path("id") id: Int
    ): CarrierResponse

    /**
     * A PUT to the bare collection path carries no id, while editCarrier sends a PUT to the same
     * path with the id appended; signs follow the same split.
     */
    @PUT("v1/carriers")
    suspend fun addCarrier(
            @Body options: CarrierOptions
    ): CarrierCreateResponse

    @PUT("v1/carriers/{id}")
    suspend fun editCarrier(
            @Path("id") id: Int,
            @Body options: CarrierOptions
    ): CarrierFullResponse

    @DELETE("v1/carriers/{id}")
    suspend fun deleteCarrier(
            @Path("id") carrierId: Int
    ): CarrierActionResponse

    @PUT("v1/signs")
    suspend fun addSign(
            @Body payload: SignOptions
    ): SignResponse

    @PUT("v1/signs/{id}")
    suspend fun editSign(
            @Path("id") id: Int,
            @Body payload: SignOptions
    ): SignFullResponse

    @DELETE("v1/signs/{id}")
    suspend fun deleteSign(
            @Path("id") id: Int
    ): SignDeleteResponse

    @GET("v1/signs/{id}")
    suspend fun getSign(
            @Path("id") id: Int
    ): SignFullResponse

    @GET("v1/types")
    suspend fun types(): TypesResponse

    @PUT("v1/auth")
    suspend fun login(
            @Body body: LoginRequest
    ): LoginResponse

    @GET
    suspend fun getScannedSign(@Tag policy: AuthorizationPolicy, @Url url: String): ScannedSignDto

}

/**
 * Property names map to lower-case underscore keys, so carrierId is read and written as
 * carrier_id; Date and DateModel values go through their own adapters.
 */
fun getGson(): Gson {
    return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date::class.java, DateTypeAdapters())
            .registerTypeAdapter(DateModel::class.java, DateDtoTypeAdapters())
            .create()
}

/**
 * Connect and read waits each end after 30 seconds, and the write timeout keeps the OkHttp
 * default.
 */
fun getOkHttp(authInterceptor: AuthInterceptor): OkHttpClient {
    val builder = OkHttpClient.Builder()
    builder.addInterceptor(authInterceptor)
    builder.connectTimeout(30, TimeUnit.SECONDS)
    builder.readTimeout(30, TimeUnit.SECONDS)
    return builder.build()

}

fun getNetworkService(
        gson: Gson,
        okHttpClient: OkHttpClient
): RestApi {

    // RestApi paths have no leading slash, so they resolve under the base URL's own path, and
    // Retrofit rejects a base URL that does not end in a slash.
    return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(RestApi::class.java)
}
