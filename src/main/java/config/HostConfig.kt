/*
 * Keeps the API host, exposed as harmonizeHost, next to the authentication host.
 */
package config

import java.net.URL

/**
 * Base URLs of the backend: the harmonized API host that web and API requests go to, and the
 * authentication host.
 */
class HostConfig(
    apiHost: URL,
    val authHost: URL,
) {
    val harmonizeHost: URL = apiHost
}
