// Stand-in for the monitoring SDK's log storage and upload (not served): sends stored events.
package upload

fun interface DataUploader {
    /** Sends [data]; true when the server took it. */
    fun upload(data: ByteArray): Boolean
}
