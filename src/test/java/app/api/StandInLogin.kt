package app.api

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.atomic.AtomicLong
import network.dto.ApiService
import okhttp3.OkHttpClient
import standin.ApiStandIn

/** Signs a new user up at the stand-in over plain HTTP and hands out the app's ApiService with its token. */
object StandInLogin {
    fun post(path: String, body: String, token: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(ApiStandIn.start() + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(body))
        if (token != null) b.header("Authorization", "Bearer $token")
        return HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun field(json: String, key: String) = Regex("\"$key\":\"([^\"]+)\"").find(json)?.groupValues?.get(1) ?: error(json)

    private val phones = AtomicLong(9_000_000)

    /** A phone no earlier sign-up on the stand-in has (it refuses to register one twice): 09129000001, 09129000002, ... */
    fun newPhone() = "0912" + phones.incrementAndGet()

    fun newToken(phone: String = newPhone(), password: String = "secret123"): String {
        field(post("auth/otp/request", """{"phone":"$phone","purpose":"register"}"""), "phone")
        val challenge = field(post("auth/otp/verify", """{"phone":"$phone","purpose":"register","code":"${ApiStandIn.lastCode(phone)}"}"""), "challenge_token")
        return field(post("auth/register", """{"phone":"$phone","challenge_token":"$challenge","password":"$password","password_confirm":"$password"}"""), "access")
    }

    fun api(token: String): ApiService = NetworkModule.provideApi(
        OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build(),
        NetworkModule.provideJson())
}
