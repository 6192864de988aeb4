/*
 * Socket adapter that builds one real adapter from the factory on the first socket the factory
 * matches. Protocol lookup and configuration then go to that delegate for all later sockets. Until
 * a match occurs, those calls return null or do nothing, while matchesSocket always asks the
 * factory directly.
 */
package tls

import okhttp3.Protocol
import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(private val socketAdapterFactory: SocketAdapterFactory) : SocketAdapter {

    private var delegate: SocketAdapter? = null

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? = getOrCreateDelegate(sslSocket)?.getSelectedProtocol(sslSocket)

    override fun configureSocket(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getOrCreateDelegate(sslSocket)?.configureSocket(sslSocket, hostname, protocols)
    }

    @Synchronized
    private fun getOrCreateDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Synchronized, so concurrent first calls create one delegate; once set, it is reused
        // without checking later sockets.
        if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
            delegate = socketAdapterFactory.create(sslSocket)
        }

        return delegate
    }

    override fun isSupported(): Boolean = true

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean

        fun create(sslSocket: SSLSocket): SocketAdapter
    }
}
