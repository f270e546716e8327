package app.extract

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.api.ApiClient
import app.api.NetworkModule
import app.api.ScheduleRepository
import app.api.Success
import app.extraction.ExtractionViewModel
import app.extraction.SubmitRequestAction
import app.feed.ReplyDraftViewModel
import app.messagetemplates.MessageTemplatesViewModel
import app.schedule.ui.ExtractSchedulesViewModel
import app.support.SupportViewModel
import app.support.TicketViewModel
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import network.dto.ApiService
import network.dto.ExtractionFilters
import network.dto.SupportTicketCreateRequest
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import places.PlacesRepository
import standin.ApiStandIn

/** The jobs of the extraction part through their view models, signed in at the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExtractPartJobsTest {
    private val json = NetworkModule.provideJson()
    private val api: ApiService = signedInApi()
    private val client = ApiClient(api, json)

    /** A new user signs up with a one-time code; the calls carry its token. */
    private fun signedInApi(): ApiService {
        val base = ApiStandIn.start()
        val http = HttpClient.newHttpClient()
        fun post(path: String, body: String) = json.parseToJsonElement(http.send(HttpRequest.newBuilder(URI.create(base + path))
            .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString()).body()).jsonObject["data"]?.jsonObject
        val phone = "0912" + System.nanoTime() % 10_000_000
        post("auth/otp/request", """{"phone":"$phone","purpose":"register"}""")
        val challenge = post("auth/otp/verify", """{"phone":"$phone","purpose":"register","code":"${ApiStandIn.lastCode(phone)}"}""")!!["challenge_token"]!!.jsonPrimitive.content
        val token = post("auth/register", """{"phone":"$phone","challenge_token":"$challenge","password":"secret123","password_confirm":"secret123"}""")!!["access"]!!.jsonPrimitive.content
        val ok = OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return NetworkModule.provideApi(ok, json)
    }

    /** Runs the main looper until [done] holds (the view models work on viewModelScope). */
    private fun until(done: () -> Boolean) {
        repeat(250) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    @Test
    fun scheduleSavedIsListed() {
        val repository = ScheduleRepository(api, json)
        val created = runBlocking { repository.createSchedule(ExtractionFilters(city = "1", category = "apartment-sell"), "ونک", "") }
        assertTrue(created.toString(), created is Success)
        val vm = ExtractSchedulesViewModel(repository, RuntimeEnvironment.getApplication())
        until { vm.uiState.value.schedules.isNotEmpty() }
        assertEquals("ونک", vm.uiState.value.schedules.single().title)
    }

    @Test
    fun ticketIsListedAndOpened() {
        val id = (runBlocking { client.fetchAccount(SupportTicketCreateRequest("ورود", "کد نمی‌آید")) } as Success).data.id
        val list = SupportViewModel(client)
        until { list.uiState.value.tickets.isNotEmpty() }
        val detail = TicketViewModel(SavedStateHandle(mapOf("ticketId" to id)), client, RuntimeEnvironment.getApplication())
        until { detail.uiFlow.value.ticket != null }
        assertEquals(id, detail.uiFlow.value.ticket!!.id)
    }

    @Test
    fun templatesLoad() {
        val vm = MessageTemplatesViewModel(client)
        until { !vm.uiState.value.isLoading && (vm.uiState.value.templates.isNotEmpty() || vm.uiState.value.error != null) }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.templates.isNotEmpty())
    }

    @Test
    fun aiDraftsReply() {
        val vm = ReplyDraftViewModel(client, SavedStateHandle(mapOf("listingToken" to "sa1")))
        vm.fetchData()
        until { vm.uiState.value.draftText.isNotBlank() || vm.uiState.value.error != null }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value.draftText.startsWith("سلام"))
    }

    @Test
    fun cloudExtractionIsQueued() {
        val vm = ExtractionViewModel(client, PlacesRepository(RuntimeEnvironment.getApplication(), json))
        runBlocking { SubmitRequestAction(vm, vm.uiState.value).submit() }
        until { vm.uiState.value.recent.isNotEmpty() }
        assertEquals(vm.uiState.value.trackingId, vm.uiState.value.recent.first().id)
        assertEquals("apartment-sell", vm.uiState.value.recent.first().filters["category"])
    }
}
