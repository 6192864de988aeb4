package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body holding the query text as it is
 */
class RawTextBody(private val query: String) : SCJsonSerializable() {

    /**
     * Sends the query text unchanged as UTF-8 bytes.
     */
    override fun toJsonBytes(): ByteArray = query.toByteArray(Charsets.UTF_8)

}
