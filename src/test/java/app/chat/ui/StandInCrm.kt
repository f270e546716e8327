package app.chat.ui

import android.os.Looper
import androidx.room.Room
import app.api.CrmRepository
import app.api.NetworkModule
import ir.ellezo.mobile.core.database.AppDatabase
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.dto.ApiService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import reminder.ReminderAlarmScheduler
import reminder.ReminderStore
import standin.ApiStandIn

/** A new user on ApiStandIn and the app's CrmRepository signed in as that user (tests only). */
class StandInCrm(phone: String) {
    val json = NetworkModule.provideJson()
    val api: ApiService
    val repository: CrmRepository
    val db: AppDatabase

    init {
        val base = ApiStandIn.start()
        val http = OkHttpClient()
        fun post(path: String, body: String) = http.newCall(Request.Builder().url(base + path).post(body.toRequestBody("application/json".toMediaType())).build())
            .execute().use { json.parseToJsonElement(it.body!!.string()).jsonObject["data"]!!.jsonObject }
        post("auth/otp/request", """{"phone":"$phone","purpose":"register"}""")
        val challenge = post("auth/otp/verify", """{"phone":"$phone","purpose":"register","code":"${ApiStandIn.lastCode(phone)}"}""")["challenge_token"]!!.jsonPrimitive.content
        val token = post("auth/register", """{"phone":"$phone","challenge_token":"$challenge","password":"secret123","password_confirm":"secret123"}""")["access"]!!.jsonPrimitive.content
        val client = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        api = NetworkModule.provideApi(client, json)
        val app = RuntimeEnvironment.getApplication()
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        repository = CrmRepository(app, api, db.customerDao(), db.noteDao(), ReminderAlarmScheduler(app, db.reminderDao(), api, json), ReminderStore(app), json)
    }

    /** Runs the main looper until [done] holds (view models load on it), for up to five seconds. */
    fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
