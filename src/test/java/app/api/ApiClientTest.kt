package app.api

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import network.dto.AiQuotaData
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** ApiClient through Retrofit against a local server: an ok envelope, an error one, one without a message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ApiClientTest {
    @Test
    fun envelopesBecomeResults() = runBlocking {
        val bodies = ArrayDeque(listOf(
            """{"ok":true,"data":{"remaining":3,"limit":10,"plan_label":"پایه","extra":1}}""",
            """{"ok":false,"error":"سهمیه تمام شد","code":"QUOTA"}""",
            """{"ok":false}"""))
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/mobile/v1/ai/quota") { exchange ->
            val bytes = bodies.removeFirst().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("ellezo.api.base", "http://127.0.0.1:${server.address.port}/api/mobile/v1/")
        try {
            val json = NetworkModule.provideJson()
            val client = ApiClient(NetworkModule.provideApi(OkHttpClient(), json), json)
            assertEquals(Success(AiQuotaData(3, 10, "پایه", true)), client.fetchCurrent())
            assertEquals(ErrorDetails("سهمیه تمام شد", null), client.fetchCurrent())
            assertEquals(ErrorDetails("خطا", null), client.fetchCurrent())
        } finally {
            System.clearProperty("ellezo.api.base")
            server.stop(0)
        }
    }
}
