package app.dashboard

import android.app.Application
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.api.DashboardRepository
import app.api.NetworkModule
import app.api.Success
import ir.ellezo.mobile.core.database.AppDatabase
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.ApiStandIn

/** The home dashboard from the stand-in: a new lead counts; without a server the stored copy stands in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardRepositoryTest {
    private val base = ApiStandIn.start()

    private fun post(path: String, body: String, token: String? = null): String {
        val b = HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(body))
        if (token != null) b.header("Authorization", "Bearer $token")
        return HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString()).body()
    }

    private fun field(json: String, key: String) = Regex("\"$key\":\"([^\"]+)\"").find(json)!!.groupValues[1]

    @Test
    fun dashboardCountsAndCache() = runBlocking {
        val phone = "0912" + System.nanoTime() % 10_000_000
        post("auth/otp/request", """{"phone":"$phone","purpose":"register"}""")
        val challenge = field(post("auth/otp/verify", """{"phone":"$phone","purpose":"register","code":"${ApiStandIn.lastCode(phone)}"}"""), "challenge_token")
        val token = field(post("auth/register", """{"phone":"$phone","challenge_token":"$challenge","password":"secret123","password_confirm":"secret123"}"""), "access")
        post("crm/contacts/quick-lead", """{"full_name":"Sara","phone":"09350000001"}""", token)

        val json = NetworkModule.provideJson()
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val result = DashboardRepository(NetworkModule.provideApi(client, json), db.dashboardDao(), json).fetchDashboard()
        assertEquals(1, (result as Success).data.stats.contacts)
        assertEquals(1, result.data.stats.contactsNew)

        System.setProperty("ellezo.api.base", "http://127.0.0.1:1/api/mobile/v1/")
        try {
            val offline = DashboardRepository(NetworkModule.provideApi(client, json), db.dashboardDao(), json).fetchDashboard()
            assertEquals(result, offline)
        } finally {
            System.setProperty("ellezo.api.base", base)
            db.close()
        }
    }
}
