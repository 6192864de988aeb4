/*
 * Supplies an Authorization header valued "Bearer", a space, then the given token.
 */
package auth2

import app.network.headers.RequestHeader

internal class BearerAuthHeader(token: String) : RequestHeader() {
  private val scheme = "Bearer"

  override val name: String = "Authorization"
  override val value: String = "$scheme $token"
}
