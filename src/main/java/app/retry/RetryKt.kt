/*
 * Runs an operation until it returns without throwing, making at most retryCount + 1 attempts and
 * rethrowing the last exception if all fail.
 */
package app.retry

import kotlin.properties.Delegates
import timber.log.Timber

fun retry(retryCount: Int = 1, operation: () -> Unit) {
        require(retryCount > 0) { "retryCount must be a positive number. Got: $retryCount" }

    var lastException: Exception by Delegates.notNull()

    // One initial attempt followed by up to retryCount retries.
    for (i in 0..retryCount) {
        try {
            operation()
            Timber.d("Operation succeeded")
            break
        } catch (e: Exception) {
            Timber.w(e, "Operation failed at retry no. $i")
            lastException = e
        }

        // With retryCount = 2, attempts run at i = 0, 1 and 2; only a failure at i = 2 rethrows.
        if (i == retryCount) {
            Timber.e("Operation failed even though we tried...")
            throw lastException
        }
    }
}
