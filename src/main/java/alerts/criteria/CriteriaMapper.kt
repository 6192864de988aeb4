/*
 * Splits the tracking text's query into name and value pairs, URL-decodes both as UTF-8, and keeps
 * only the two search fields.
 */
package alerts.criteria

import com.stepstone.feature.alerts.domain.model.CriteriaSearchModel
import java.net.URLDecoder

/**
 * Reads an e-mail alert's search from its tracking parameter, which carries the alert's search as
 * the search request's own parameters ("what=...&where=...", the names the search URL uses).
 * A parameter that is absent or empty gives null.
 */
object CriteriaMapper {

    private const val WHAT = "what"
    private const val WHERE = "where"

    fun map(trackingParam: String?): CriteriaSearchModel {
        // Text without '?' is read whole. A pair without '=' is dropped, and a repeated name keeps
        // its last value. For example, "p?what=java+dev&where=" gives keywords "java dev" and
        // location null.
        val parameters = trackingParam.orEmpty()
            .substringAfter('?')
            .split('&')
            .mapNotNull { pair ->
                val name = pair.substringBefore('=', "")
                if (name.isEmpty()) null else decode(name) to decode(pair.substringAfter('='))
            }
            .toMap()
        return CriteriaSearchModel(
            keywords = parameters[WHAT]?.takeIf { it.isNotBlank() },
            location = parameters[WHERE]?.takeIf { it.isNotBlank() }
        )
    }

    private fun decode(value: String): String = URLDecoder.decode(value, Charsets.UTF_8.name())
}
