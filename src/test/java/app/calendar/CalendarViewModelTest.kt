package app.calendar

import android.os.Looper
import app.api.NetworkModule
import app.api.ReminderRepository
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.ApiStandIn

/** The calendar saves a new reminder through ReminderRepository and shows it on its day (stand-in API). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CalendarViewModelTest {
    private val base = ApiStandIn.start()

    private fun post(path: String, body: String): String = HttpClient.newHttpClient().send(
        HttpRequest.newBuilder(URI.create(base + path)).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body()

    private fun data(body: String, key: String) = Json.parseToJsonElement(body).jsonObject["data"]!!.jsonObject[key]!!.jsonPrimitive.content

    private fun until(done: () -> Boolean) {
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }

    @Test
    fun submitShowsReminderOnItsDay() {
        val phone = "0913" + System.nanoTime() % 10_000_000
        post("auth/otp/request", """{"phone":"$phone","purpose":"register"}""")
        val challenge = data(post("auth/otp/verify", """{"phone":"$phone","purpose":"register","code":"${ApiStandIn.lastCode(phone)}"}"""), "challenge_token")
        post("auth/register", """{"phone":"$phone","challenge_token":"$challenge","password":"secret123","password_confirm":"secret123"}""")
        val token = data(post("auth/login", """{"username":"$phone","password":"secret123"}"""), "access")
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val json = NetworkModule.provideJson()
        val vm = CalendarViewModel(ReminderRepository(NetworkModule.provideApi(client, json), json))
        until { !vm.state.value.isLoading }
        vm.setSheetVisible(true)
        vm.onDraftTitle("Call Sara")
        vm.submitReminder()
        until { vm.state.value.pendingTitle != null && !vm.state.value.isLoading }
        assertEquals("یادآور ثبت شد", vm.state.value.pendingTitle)
        assertEquals(listOf("Call Sara"), vm.state.value.remindersByDate()[vm.state.value.date]?.map { it.title })
    }
}
