/*
 * Builds a User-Agent request header whose value joins product, version and language with slashes,
 * for example "App/1.2/en".
 */
package useragent

import app.network.headers.RequestHeader

class UserAgentHeader(product: String, productVersion: String, language: String) : RequestHeader() {

    private val headerName = "User-Agent"
    private val headerValue = "$product/$productVersion/$language"

    override val value: String = headerValue

    override val name: String = headerName
}
