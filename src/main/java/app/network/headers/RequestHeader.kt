/*
 * Base for a header's name and value; equality, hashing and toString use both fields, so headers
 * compare by content.
 */
package app.network.headers

abstract class RequestHeader {
    abstract val name: String
    abstract val value: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means two different subclasses with the same name and value are
        // still unequal.
        if (javaClass != other?.javaClass) return false

        other as RequestHeader

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "$name:$value"
    }
}
