// Part of the backend stand-in (JobsApiServer): in place of the CV parsing service, answers a CV file POSTed to "cv-parsing" (multipart, its "file" part) with its owner's details: the first e-mail address in its text and the name on its first line of words.
package backend

class CvParsingRoutes {

    /** Answers a call to "cv-parsing" as (HTTP status, JSON body). */
    fun serve(method: String, contentType: String, body: String): Pair<Int, Any> {
        if (method != "POST") return 405 to error("method_not_allowed", method)
        val text = multipartParts(contentType, body)["file"]?.second ?: return 400 to error("invalid_request", "no file sent")
        val email = EMAIL.find(text)?.value.orEmpty()
        val name = text.lineSequence().map { it.trim() }.firstOrNull { NAME.matches(it) }?.split(Regex("\\s+")).orEmpty()
        return 200 to mapOf("data" to mapOf(
            "email" to email,
            "firstName" to name.firstOrNull().orEmpty(),
            "lastName" to name.drop(1).joinToString(" ")
        ))
    }

    companion object {
        val PATHS = setOf("cv-parsing")
        private val EMAIL = Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")
        /** Two or more words of letters, as a name line holds them. */
        private val NAME = Regex("\\p{L}+([ '-]\\p{L}+)+")
    }
}
