package app.network.body

import com.stepstone.base.network.generic.SCJsonSerializable
import util.ListUtils

/**
 *
 *
 * Form body with the email written as key=value pairs joined by '&'
 */
@Suppress("unused")
class EmailFormBody(private val email: String) : SCJsonSerializable() {

    /**
     * A single entry is joined as key=value pairs. The !! throws if the join returns null.
     */
    override fun toJsonBytes(): ByteArray {
        val map: MutableMap<String, String> = HashMap()
        map["email"] = email
        return ListUtils.join(map, "=", "&")!!
                .toByteArray(Charsets.UTF_8)
    }

}
