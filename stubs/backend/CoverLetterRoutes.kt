// Part of the backend stand-in (JobsApiServer): in place of the cover letter generator service ("cover-letter-bff"), hands out antiforgery tokens and answers a generate call (multipart: job title, company, description, the CV file) with a letter written from what the call carries, signed with the name on the CV's first line of words.
package backend

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CoverLetterRoutes {

    /** The antiforgery tokens handed out and not used yet. */
    private val tokens = ConcurrentHashMap.newKeySet<String>()

    /**
     * GET cover-letter-bff/antiforgery sets an XSRF-CLG-TOKEN cookie; POST cover-letter-bff/generate
     * needs that token in both its X-XSRF-CLG-TOKEN header and its Cookie header.
     */
    fun serve(exchange: HttpExchange, method: String, path: List<String>, body: String) {
        when {
            path.getOrNull(1) == "antiforgery" && method == "GET" -> {
                val token = UUID.randomUUID().toString().also(tokens::add)
                exchange.responseHeaders.add("Set-Cookie", "$XSRF_COOKIE=$token; path=/")
                reply(exchange, 200, emptyMap<String, Any>())
            }
            path.getOrNull(1) == "generate" && method == "POST" -> {
                val token = exchange.requestHeaders.getFirst("X-XSRF-CLG-TOKEN").orEmpty()
                val cookies = exchange.requestHeaders.getFirst("Cookie").orEmpty().split(';').map { it.trim() }
                if ("$XSRF_COOKIE=$token" !in cookies || !tokens.remove(token)) {
                    reply(exchange, 400, error("antiforgery", "no valid antiforgery token"))
                    return
                }
                // each part's text as UTF-8
                val parts = multipartParts(exchange.requestHeaders.getFirst("Content-Type").orEmpty(), body)
                    .mapValues { String(it.value.second.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) }
                val cv = parts["cvUploadFile"]
                if (cv == null) reply(exchange, 400, error("invalid_request", "no CV sent"))
                else reply(exchange, 200, mapOf("coverLetter" to letter(parts, cv), "clgen_RequestId" to UUID.randomUUID().toString()))
            }
            else -> reply(exchange, 404, error("not_found", "$method ${path.joinToString("/")}"))
        }
    }

    /**
     * A letter to the company for the job: the description's first sentence, up to three of the
     * CV's other lines as what the writer brings, and the CV's name line as the signature.
     */
    private fun letter(parts: Map<String, String>, cv: String): String {
        val lines = cv.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
        val name = lines.firstOrNull { NAME.matches(it) }
        val experience = lines.filter { it != name }.take(3).joinToString("; ")
        val description = parts["jobDescription"].orEmpty().trim()
        val focus = description.substringBefore(". ").trimEnd('.')
        return listOfNotNull(
            "Dear ${parts["companyName"].orEmpty()} team,",
            "I am applying for the position of ${parts["jobTitle"].orEmpty()}." +
                (if (focus.isNotEmpty()) " Your description says: $focus." else ""),
            if (experience.isNotEmpty()) "My CV shows what I bring: $experience." else null,
            "Kind regards" + (if (name != null) ",\n$name" else "")
        ).joinToString("\n\n")
    }

    companion object {
        val PATHS = setOf("cover-letter-bff")
        private const val XSRF_COOKIE = "XSRF-CLG-TOKEN"
        /** Two or more words of letters, as a name line holds them. */
        private val NAME = Regex("\\p{L}+([ '-]\\p{L}+)+")
    }
}
