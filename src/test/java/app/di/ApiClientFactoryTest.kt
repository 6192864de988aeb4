/*
 * Checks the HTTP client that ApiClientFactory builds from EnvMetadata. The client talks to a
 * local JDK HttpServer that records each request's path, API key header and body. Posting one
 * MapTrackingEvent must reach the /ssa path with the key. The event's map entries must appear as
 * top-level JSON fields beside eventName, not nested under a "map" field.
 */
package app.di

import app.logging.DefaultLogger
import app.reporting.EnvMetadata
import app.tracking.event.MapTrackingEvent
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.net.InetSocketAddress

class ApiClientFactoryTest {

    /**
     * Each entry holds the path, the X-API-Key header and the body text. The server's handler
     * fills the list.
     */
    private val requests = mutableListOf<Triple<String, String?, String>>()
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address below.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            requests += Triple(
                exchange.requestURI.path,
                exchange.requestHeaders.getFirst("X-API-Key"),
                exchange.requestBody.readBytes().decodeToString()
            )
            // A length of 0 tells the JDK server the body length is unknown. Closing the exchange
            // then ends the response with an empty body.
            exchange.sendResponseHeaders(200, 0)
            exchange.close()
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun `events are posted as JSON with the API key, a custom event's map as its own fields`() {
        val env = EnvMetadata("http://localhost:${server.address.port}/", "key-1")
        val api = ApiClientFactory().createApiClient(env, DefaultLogger())

        // blockingFirst waits for the response, so the request is recorded before the checks run.
        api.postData(listOf(MapTrackingEvent("listing_click", mapOf("listingId" to "42", "position" to 3)))).blockingFirst()

        val (path, apiKey, body) = requests.single()
        assertEquals("/ssa", path)
        assertEquals("key-1", apiKey)
        val event = JsonParser.parseString(body).asJsonArray.single().asJsonObject
        assertEquals("listing_click", event["eventName"].asString)
        assertEquals("42", event["listingId"].asString)
        // The position stays a JSON number and does not become a string.
        assertEquals(3, event["position"].asInt)
        assertFalse(event.has("map"))
    }
}
