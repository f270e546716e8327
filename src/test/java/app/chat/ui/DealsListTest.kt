package app.chat.ui

import android.os.Looper
import androidx.room.Room
import app.api.CrmRepository
import app.api.NetworkModule
import app.api.Success
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.dto.DealCreateRequest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import standin.ApiStandIn

/** Deals list (D3.q): a contact and a deal made through CrmRepository's API show up in FilterViewModel's list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DealsListTest {
    @Test
    fun dealsLoadFromServer() = runBlocking {
        val base = ApiStandIn.start()
        val token = signUp(base, "09121110001")
        val json = NetworkModule.provideJson()
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        val api = NetworkModule.provideApi(client, json)
        val app = RuntimeEnvironment.getApplication()
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val repository = CrmRepository(app, api, db.customerDao(), db.noteDao(), ReminderAlarmScheduler(app, db.reminderDao(), api, json), ReminderStore(app), json)
        val contact = (repository.getContactStatus("Sara", "09350000001") as Success).data
        api.createDeal(DealCreateRequest(contact.id, "Flat sale"))

        val viewModel = FilterViewModel(repository)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.uiState.value.deals.isNotEmpty() && !viewModel.uiState.value.isLoading) break
            Thread.sleep(50)
        }
        val state = viewModel.uiState.value
        assertEquals(listOf("Flat sale"), state.deals.map { it.title })
        assertEquals(contact.id, state.deals[0].customerId)
        assertEquals(state.stages.first(), state.deals[0].stage)
        assertEquals(listOf("Sara"), repository.loadContacts().map { it.fullName })
    }

    /** Registers a phone on the stand-in (code, then password) and returns the access token. */
    private fun signUp(base: String, phone: String): String {
        val http = OkHttpClient()
        fun post(path: String, body: String) = http.newCall(Request.Builder().url(base + path).post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().use { NetworkModule.provideJson().parseToJsonElement(it.body!!.string()).jsonObject["data"]!!.jsonObject }
        post("auth/otp/request", """{"phone":"$phone","purpose":"register"}""")
        val challenge = post("auth/otp/verify", """{"phone":"$phone","purpose":"register","code":"${ApiStandIn.lastCode(phone)}"}""")["challenge_token"]!!.jsonPrimitive.content
        return post("auth/register", """{"phone":"$phone","challenge_token":"$challenge","password":"secret123","password_confirm":"secret123"}""")["access"]!!.jsonPrimitive.content
    }
}
