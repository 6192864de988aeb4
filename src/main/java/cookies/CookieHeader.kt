/*
 * A Cookie request header whose value joins the given cookies, and which returns that same string
 * as its token.
 */
package cookies

import authorization.TokenProvider2
import app.network.headers.RequestHeader

class CookieHeader(cookies: List<CookieEntry>) : RequestHeader(), TokenProvider2 {

	override val name = "Cookie"

	override val value = cookies.joinCookies()

	override fun token(): String = value

}
