// Stand-in for the monitoring SDK's log storage and upload (not served): encryption of stored events.
package encryption

interface LocalDataEncryption {
    fun encrypt(data: ByteArray): ByteArray
    fun decrypt(data: ByteArray): ByteArray
}
