// Stand-in for the monitoring SDK's log storage and upload (not served): the user's tracking consent.
package consent

/**
 * Whether the user consented to the collection of diagnostics; nothing is stored without it.
 */
fun interface ConsentProvider {
    fun isGranted(): Boolean
}
