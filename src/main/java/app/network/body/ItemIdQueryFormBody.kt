package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable

/**
 *
 *
 * Request body made by formatting the query with an item id
 */
@Suppress("unused")
class ItemIdQueryFormBody(private val id: Int, private val query: String) : SCJsonSerializable() {

    /**
     * The query must hold one placeholder that accepts an Int, or formatting throws.
     */
    override fun toJsonBytes(): ByteArray = String.format(query, id)
            .toByteArray(Charsets.UTF_8)

}
