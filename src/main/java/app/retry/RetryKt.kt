package app.retry

import kotlin.properties.Delegates
import ua0.a_2

/**
 * Runs operation up to retryCount + 1 times; with the default 1 that is two attempts, and the last
 * exception is rethrown if all fail.
 */
fun retry(retryCount: Int = 1, operation: () -> Unit) {
        require(retryCount > 0) { "retryCount must be a positive number. Got: $retryCount" }

    // Never read before assignment, since the throw happens only after a failed attempt has set
    // it.
    var lastException: Exception by Delegates.notNull()

    // One initial attempt followed by up to retryCount retries.
    for (i in 0..retryCount) {
        try {
            operation()
            a_2.a.a("Operation succeeded")
            break
        } catch (e: Exception) {
            a_2.a.t(e, "Operation failed at retry no. $i")
            lastException = e
        }

        // Checked only after a failure, because success breaks out first.
        if (i == retryCount) {
            a_2.a.d("Operation failed even though we tried...")
            throw lastException
        }
    }
}
