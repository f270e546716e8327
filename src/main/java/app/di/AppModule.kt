package app.di

import android.content.Context
import app.api.NetworkModule
import coil.ImageLoader
import kotlinx.serialization.json.Json
import network.dto.ApiService
import network.dto.AuthInterceptor
import network.dto.TokenRefreshAuthenticator
import okhttp3.OkHttpClient

/**
 * The bindings SwitchingProvider builds from a method rather than a constructor; the network ones
 * are NetworkModule's.
 */
object AppModule {
    fun provideImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()

    fun provideJson(): Json = NetworkModule.provideJson()

    /** The API's client: every request carries the session's token and a 401 refreshes it. */
    fun provideClient(authInterceptor: AuthInterceptor, authenticator: TokenRefreshAuthenticator): OkHttpClient =
        NetworkModule.provideClient(authInterceptor, authenticator)

    fun provideApi(client: OkHttpClient, json: Json): ApiService = NetworkModule.provideApi(client, json)

    /** Token refreshes go through this client, which has no authenticator of its own. */
    fun provideDownloadClient(): OkHttpClient = NetworkModule.provideDownloadClient()

    fun provideGenericClient(): OkHttpClient = NetworkModule.provideGenericClient()

    fun provideUpdateClient(): OkHttpClient = NetworkModule.provideUpdateClient()
}
