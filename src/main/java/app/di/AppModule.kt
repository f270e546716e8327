package app.di

import android.content.Context
import app.api.ApiConfig
import coil.ImageLoader
import kotlinx.serialization.json.Json
import network.dto.ApiService
import network.dto.AuthInterceptor
import network.dto.TokenRefreshAuthenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The bindings SwitchingProvider builds from a method rather than a constructor. */
object AppModule {
    fun provideImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()

    fun provideJson(): Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    /** The API's client: every request carries the session's token and a 401 refreshes it. */
    fun provideClient(authInterceptor: AuthInterceptor, authenticator: TokenRefreshAuthenticator): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(authInterceptor)
            .authenticator(authenticator)
            .build()

    fun provideApi(client: OkHttpClient, json: Json): ApiService =
        Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ApiService::class.java)

    /** Token refreshes go through this client, which has no authenticator of its own. */
    fun provideDownloadClient(): OkHttpClient = OkHttpClient()

    fun provideGenericClient(): OkHttpClient = OkHttpClient()

    fun provideUpdateClient(): OkHttpClient = OkHttpClient()
}
