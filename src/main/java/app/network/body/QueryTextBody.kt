package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body holding the query text as it is
 */
@Suppress("unused")
class QueryTextBody(private val query: String) : SCJsonSerializable() {

    /**
     * The query is sent unchanged as UTF-8 bytes, with no formatting applied.
     */
    override fun toJsonBytes(): ByteArray = query.toByteArray(Charsets.UTF_8)

}
