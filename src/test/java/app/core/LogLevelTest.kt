/*
 * Checks that LogLevel.parse ignores letter case and returns PROD for any name it does not know.
 */
package app.core

import org.junit.Assert.assertEquals
import org.junit.Test

class LogLevelTest {

    @Test
    fun `a level is parsed whatever its case, and anything unknown is the production level`() {
        assertEquals(LogLevel.DEV, LogLevel.parse("Dev"))
        assertEquals(LogLevel.SILENT, LogLevel.parse("SILENT"))
        assertEquals(LogLevel.PROD, LogLevel.parse("verbose"))
    }
}
