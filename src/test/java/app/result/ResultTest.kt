/*
 * Checks Result.fromThrowable. A GenericApiError wrapping a Volley NoConnectionError maps to the
 * single NoConnection instance. Any other throwable, null included, becomes an Error holding it.
 */
package app.result

import app.error.GenericApiError
import com.android.volley.NoConnectionError
import com.android.volley.TimeoutError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ResultTest {

    @Test
    fun `only a missing connection becomes NoConnection, every other failure an Error`() {
        assertSame(Result.NoConnection, Result.fromThrowable(GenericApiError(NoConnectionError())))

        val timeout = GenericApiError(TimeoutError())
        assertEquals(Result.Error(timeout), Result.fromThrowable(timeout))
        assertEquals(Result.Error(null), Result.fromThrowable(null))
    }
}
