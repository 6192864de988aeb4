package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with a job location
 */
class JobLocationQueryBody(private val jobLocation: String, private val query: String) : SCJsonSerializable() {

    /**
     * The query needs one placeholder for the location; the value is inserted as-is, without JSON
     * escaping.
     */
    override fun toJsonBytes(): ByteArray = String.format(query, jobLocation)
            .toByteArray(Charsets.UTF_8)

}
