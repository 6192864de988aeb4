/*
 * Tokenizer for semicolon-separated header values.
 */
package network.headers

/**
 * Splits a header value such as "a=1; Path=/; Secure" into its attributes, in order. An attribute
 * without '=' gets an empty value; names and values are trimmed.
 */
class HeaderAttributeParser {

    data class Attribute(val name: String, val value: String)

    fun parseAttributes(headerValue: String): List<Attribute> =
        headerValue.split(";")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .map { part ->
                val separator = part.indexOf('=')
                // Splits at the first '=' and drops empty parts: " x = y=z ;; flag" gives (x,
                // "y=z") and (flag, "").
                if (separator < 0) Attribute(part, "")
                else Attribute(part.substring(0, separator).trim(), part.substring(separator + 1).trim())
            }
}
