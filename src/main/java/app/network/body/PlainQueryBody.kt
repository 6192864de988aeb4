package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

/**
 * Request body holding the query text as it is
 */
class PlainQueryBody(private val query: String) : SCJsonSerializable() {

    /**
     * Sends the query unchanged as UTF-8 bytes, with no formatting.
     */
    override fun toJsonBytes(): ByteArray {

        return query.toByteArray(Charsets.UTF_8)
    }
}
