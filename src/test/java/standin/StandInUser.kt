package standin

import android.os.Looper
import app.api.NetworkModule
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.dto.ApiService
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf

/** A new user signed up on the API stand-in, and the app's ApiService carrying its token. */
object StandInUser {
    /** The access token of the user api() signed up last. */
    var token: String = ""

    private fun post(base: String, path: String, body: String): String = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body()

    private fun data(body: String, key: String) = Json.parseToJsonElement(body).jsonObject["data"]!!.jsonObject[key]!!.jsonPrimitive.content

    fun api(): ApiService {
        val base = ApiStandIn.start()
        val phone = "0913" + System.nanoTime() % 10_000_000
        post(base, "auth/otp/request", """{"phone":"$phone","purpose":"register"}""")
        val challenge = data(post(base, "auth/otp/verify", """{"phone":"$phone","purpose":"register","code":"${ApiStandIn.lastCode(phone)}"}"""), "challenge_token")
        post(base, "auth/register", """{"phone":"$phone","challenge_token":"$challenge","password":"secret123","password_confirm":"secret123"}""")
        token = data(post(base, "auth/login", """{"username":"$phone","password":"secret123"}"""), "access")
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return NetworkModule.provideApi(client, NetworkModule.provideJson())
    }

    /** Runs the main looper until [done] holds (view models resume there), at most 5 s. */
    fun until(done: () -> Boolean) {
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }
}
