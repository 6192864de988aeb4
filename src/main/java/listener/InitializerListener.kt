/*
 * Two-callback contract: one signals that data is ready, the other a requested retry.
 */
package listener

/**
 * Told when the application initialization has finished ([onDataReady]); [onRetry] is for
 * listeners that offer to start it again.
 */
interface InitializerListener {

    fun onDataReady()

    fun onRetry()
}
