/*
 * Turns a response header into a SetCookieHeader by parsing its value into name and value pairs,
 * and returns null for a header of any other name.
 */
package net.melbetec

import cookies.CookieEntry
import network.headers.HeaderAttributeParser
import network.headers.ResponseHeader

class SetCookieHeaderParser {
    fun parse(header: ResponseHeader): SetCookieHeader? {
        // This is a case-sensitive substring test, so a name written as Set-Cookie fails it and
        // yields null.
        if (!header.getName().contains("set-cookie")) return null

        val attributes = HeaderAttributeParser().parseAttributes(header.getValue())
        return SetCookieHeader(attributes.map { CookieEntry(it.name, it.value) })
    }
}
