// Part of the backend stand-in (JobsApiServer): serves each listing's screening questions under "listings/{id}/questions" and keeps what every application sent to "listings/{id}/apply" (cover letter, attachments, screening answers), in memory.
package backend

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ApplicationRoutes {

    private val mapper = ObjectMapper()
    /** The screening questions of each listing, as the caller added them (the JSON fields of a question). */
    private val questions = ConcurrentHashMap<String, List<Map<String, Any?>>>()
    /** The applications sent: the user, the listing id and the fields of the JSON body. */
    val sent = CopyOnWriteArrayList<Map<String, Any?>>()

    fun addQuestions(listingId: String, listingQuestions: List<Map<String, Any?>>) {
        questions[listingId] = listingQuestions
    }

    /** GET listings/{id}/questions: the listing's questions (none when it has none). */
    fun serveQuestions(exchange: HttpExchange, listingId: String) =
        reply(exchange, 200, mapOf("data" to mapOf("questions" to questions[listingId].orEmpty())))

    /** Keeps an application of [user] to a listing with the JSON body it carried. */
    fun record(user: String, listingId: String, body: String) {
        @Suppress("UNCHECKED_CAST")
        val fields = mapper.readValue(body.ifBlank { "{}" }, Map::class.java) as Map<String, Any?>
        sent.add(mapOf("user" to user, "listingId" to listingId) + fields)
    }
}
