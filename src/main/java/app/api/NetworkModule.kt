package app.api

import kotlinx.serialization.json.Json
import network.dto.ApiService
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/**
 * The network objects app/di hands out: the Json of the DTOs, the API client (session header and
 * token refresh), the Retrofit ApiService on ApiConfig.baseUrl, and the plain clients for
 * downloads, outside sites and updates.
 */
object NetworkModule {
    fun provideJson(): Json = Json { ignoreUnknownKeys = true }

    fun provideClient(authInterceptor: Interceptor, authenticator: Authenticator): OkHttpClient =
        OkHttpClient.Builder().addInterceptor(authInterceptor).authenticator(authenticator).build()

    fun provideApi(client: OkHttpClient, json: Json): ApiService = Retrofit.Builder()
        .baseUrl(ApiConfig.baseUrl)
        .client(client)
        .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
        .build()
        .create(ApiService::class.java)

    fun provideDownloadClient(): OkHttpClient = OkHttpClient()

    fun provideGenericClient(): OkHttpClient = OkHttpClient()

    fun provideUpdateClient(): OkHttpClient = OkHttpClient()
}
