package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with an item id
 *
 */
@Suppress("unused")
class ItemIdTemplateBody(private val id: Int, private val query: String) : SCJsonSerializable() {

    /**
     * The query must hold exactly one placeholder that accepts an Int; a mismatched conversion
     * throws at format time.
     */
    override fun toJsonBytes(): ByteArray {
        return String.format(query, id).toByteArray(Charsets.UTF_8)
    }
}
