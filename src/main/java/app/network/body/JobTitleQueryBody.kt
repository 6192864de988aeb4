package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with a job title
 */
class JobTitleQueryBody(private val jobTitle: String, private val query: String) : SCJsonSerializable() {

    /**
     * The query needs one placeholder for the title; the value is inserted as-is, without JSON
     * escaping.
     */
    override fun toJsonBytes(): ByteArray = String.format(query, jobTitle)
            .toByteArray(Charsets.UTF_8)

}
