package stack

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.android.volley.Request
import com.android.volley.toolbox.StringRequest
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.network.retry.RetryPolicy
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OkHttp3StackTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
    private val userAgentProvider = SCHttpRequestUserAgentProvider(SCLocaleUtil(application, settings), application.resources, settings)
    private val stack = OkHttp3Stack(listOf(RetryPolicy()), emptyList(), userAgentProvider)

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply { start() }
    private val baseUrl = "http://localhost:${server.address.port}"
    private val calls = AtomicInteger()

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun `a request is sent with its method, headers, body and the app's user agent`() {
        var received = ""
        server.createContext("/users/status") { exchange ->
            received = listOf(
                exchange.requestMethod,
                exchange.requestHeaders.getFirst("ApiKey"),
                exchange.requestHeaders.getFirst("User-Agent").substringBefore('/'),
                exchange.requestBody.readBytes().decodeToString()
            ).joinToString("|")
            val body = """{"data":{"status":"USER_EXISTS"}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        val request = object : StringRequest(Request.Method.POST, "$baseUrl/users/status", {}, {}) {
            override fun getHeaders() = mapOf("ApiKey" to "key")
            override fun getBody() = """{"email":"a@b.c"}""".toByteArray()
            override fun getBodyContentType() = "application/json"
        }

        val response = stack.executeRequest(request, emptyMap())

        assertEquals(200, response.statusCode)
        assertEquals("""{"data":{"status":"USER_EXISTS"}}""", response.content.readBytes().decodeToString())
        val (method, apiKey, agent, body) = received.split("|")
        assertEquals("POST", method)
        assertEquals("key", apiKey)
        assertTrue(agent, agent.startsWith("android_"))
        assertEquals("""{"email":"a@b.c"}""", body)
    }

    @Test
    fun `a GET that loses its connection is sent again, a POST is not`() {
        server.createContext("/listings") { exchange ->
            if (calls.incrementAndGet() == 1) {
                exchange.close()
            } else {
                exchange.sendResponseHeaders(204, -1)
                exchange.close()
            }
        }

        val get = StringRequest(Request.Method.GET, "$baseUrl/listings", {}, {})
        assertEquals(204, stack.executeRequest(get, emptyMap()).statusCode)
        assertEquals(2, calls.get())

        calls.set(0)
        val post = StringRequest(Request.Method.POST, "$baseUrl/listings", {}, {})
        try {
            stack.executeRequest(post, emptyMap())
            throw AssertionError("the POST was sent again")
        } catch (expected: IOException) {
            assertEquals(1, calls.get())
        }
    }
}
