package app.api

import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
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

    private fun field(json: String, key: String) = Regex("\"$key\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    fun newToken(phone: String = "0912" + System.nanoTime() % 10_000_000, password: String = "secret123"): String {
        post("auth/otp/request", """{"phone":"$phone","purpose":"register"}""")
        val challenge = field(post("auth/otp/verify", """{"phone":"$phone","purpose":"register","code":"${ApiStandIn.lastCode(phone)}"}"""), "challenge_token")
        return field(post("auth/register", """{"phone":"$phone","challenge_token":"$challenge","password":"$password","password_confirm":"$password"}"""), "access")
    }

    fun api(token: String): ApiService = NetworkModule.provideApi(
        OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build(),
        NetworkModule.provideJson())
}
