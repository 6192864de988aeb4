/*
 * Contract for per-socket TLS setup: matching a socket, configuring hostname and protocols, and
 * reading the selected protocol.
 */
package tls

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

interface SocketAdapter {

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)

    fun isSupported(): Boolean
}
