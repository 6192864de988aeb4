// Part of the backend stand-in (JobsApiServer): serves suggestions from the listings it holds - the search form's autocomplete "criteria/autosuggest" (the listings' values of the asked type that hold the typed input) and the related skills "skills/jdToSkill" (the skills of the listings whose title holds the job title's words) and "skills/skillsToSkills" (the other skills of the listings that hold one of the given skills).
package backend

class SuggestionsRoutes {

    /** Answers a call to [route] as (HTTP status, JSON body), from [listings]. */
    fun serve(route: String, query: Map<String, String>, listings: List<Map<String, Any?>>): Pair<Int, Any> {
        val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: Int.MAX_VALUE
        return when (route) {
            "criteria/autosuggest" -> {
                val type = query["types"].orEmpty()
                val input = query["input"].orEmpty().trim()
                val values = listings.flatMap { listing -> FIELDS[type].orEmpty().flatMap { values(listing, it) } }
                    .filter { input.isNotEmpty() && it.contains(input, ignoreCase = true) }.distinct().take(limit)
                200 to mapOf("data" to mapOf("items" to values.map { mapOf("id" to it, "type" to type, "value" to it) }))
            }
            "skills/jdToSkill" -> {
                val words = query["title"].orEmpty().lowercase().split(' ').filter { it.isNotEmpty() }
                val matching = listings.filter { listing -> words.isNotEmpty() && words.all { it in values(listing, "title").joinToString(" ").lowercase() } }
                200 to mapOf("data" to matching.flatMap { values(it, "skills") }.distinct().take(limit))
            }
            "skills/skillsToSkills" -> {
                val given = query["skills"].orEmpty().split(',').map { it.trim().lowercase() }.filter { it.isNotEmpty() }.toSet()
                val matching = listings.filter { listing -> values(listing, "skills").any { it.lowercase() in given } }
                200 to mapOf("data" to matching.flatMap { values(it, "skills") }.filter { it.lowercase() !in given }.distinct().take(limit))
            }
            else -> 404 to error("not_found", route)
        }
    }

    /** The text values a listing holds in [field]: one value, or each entry of a list. */
    private fun values(listing: Map<String, Any?>, field: String): List<String> = when (val value = listing[field]) {
        null -> emptyList()
        is Collection<*> -> value.mapNotNull { it?.toString() }
        else -> listOf(value.toString())
    }

    companion object {
        val PATHS = setOf("skills")

        /** The listing fields whose values each autocomplete type offers. */
        private val FIELDS = mapOf(
            "what" to listOf("title", "companyName", "sector"),
            "where" to listOf("location"),
            "sector" to listOf("sector"),
            "jobtitle" to listOf("title"),
            "company" to listOf("companyName"),
            "skill" to listOf("skills")
        )
    }
}
