/*
 * Offers a change as one flag or as separate lost and regained callbacks.
 */
package connectivity

/**
 * Told by the connection checker when the device loses or regains its network connection.
 */
interface ConnectivityObserver {

    fun onConnectivityChanged(isConnected: Boolean)

    fun onConnectionLost()

    fun onConnectionReestablished()
}
