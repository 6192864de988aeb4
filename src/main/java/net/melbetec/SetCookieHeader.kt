/*
 * Wraps a list of cookie entries as a response header, exposing the fixed lowercase name
 * set-cookie, the entries joined into one value, and the list itself.
 */
package net.melbetec

import cookies.CookieEntry
import cookies.joinCookies
import network.headers.ResponseHeader

class SetCookieHeader(private val cookies: List<CookieEntry>) : ResponseHeader() {
    private val headerName = "set-cookie"
    /**
     * Joined once at construction; getValue returns this stored string rather than joining the
     * list again.
     */
    private val headerValue = cookies.joinCookies()

    override fun getName(): String = headerName
    override fun getValue(): String = headerValue
    fun getCookies(): List<CookieEntry> = cookies
}
