// Part of the backend stand-in (JobsApiServer): serves the profile questionnaire under "users/profile/form" (GET: the questions it was given; PUT: the signed-in user's answers, kept per user), in memory.
package backend

import com.fasterxml.jackson.databind.ObjectMapper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class QuestionnaireRoutes {

    private val mapper = ObjectMapper()
    /** The questions, as the caller added them; each one holds the JSON fields of a question. */
    private val questions = CopyOnWriteArrayList<Map<String, Any?>>()
    /** The answers last sent by each user, as their JSON body held them. */
    private val answers = ConcurrentHashMap<String, Map<String, Any?>>()

    fun addQuestion(question: Map<String, Any?>) {
        questions.add(question)
    }

    /** The answers this user sent last (the answer lists "answersId", "answersValue", ...), or null. */
    fun answersOf(user: String): Map<String, Any?>? = answers[user]

    /** Answers a call to "users/profile/form" as (HTTP status, JSON body); user is the signed-in user or null. */
    fun serve(method: String, body: String, user: String?): Pair<Int, Any> {
        if (user == null) return 401 to error("invalid_token", "sign-in required")
        return when (method) {
            "GET" -> 200 to mapOf("data" to mapOf("questions" to questions.toList()))
            "PUT" -> {
                @Suppress("UNCHECKED_CAST")
                answers[user] = mapper.readValue(body.ifBlank { "{}" }, Map::class.java) as Map<String, Any?>
                200 to mapOf("data" to null)
            }
            else -> 405 to error("method_not_allowed", method)
        }
    }
}
