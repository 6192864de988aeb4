/*
 * Tests the retry helper. It reruns a failing block and stops at the first success. After
 * retryCount retries it rethrows the last failure, and it rejects a count below one with
 * IllegalArgumentException.
 */
package app.retry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

class RetryKtTest {

    @Test
    fun `an operation that fails once succeeds on the retry`() {
        var attempts = 0
        // The default retryCount allows at least one retry, so the second attempt succeeds.
        retry {
            attempts++
            if (attempts == 1) throw IllegalStateException("first attempt fails")
        }
        assertEquals(2, attempts)
    }

    @Test
    fun `after retryCount retries the last failure is rethrown`() {
        var attempts = 0
        val last = IllegalStateException("last")
        try {
            // A retryCount of 2 means one first attempt plus two retries, three calls in all, and
            // the third call's failure is the one rethrown.
            retry(retryCount = 2) {
                attempts++
                throw if (attempts == 3) last else IllegalStateException("attempt $attempts")
            }
            fail("the last failure must be rethrown")
        } catch (e: IllegalStateException) {
            assertSame(last, e)
        }
        assertEquals(3, attempts)
    }

    @Test(expected = IllegalArgumentException::class)
    fun `a retry count below one is refused`() {
        retry(retryCount = 0) {}
    }
}
