/*
 * Checks isOlderThan on integer version lists, which are compared component by component from the
 * left.
 */
package app.version2

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VersionUtilsTest {

    @Test
    fun `a version is older only where its first differing component is lower`() {
        assertFalse(isOlderThan(listOf(2, 0), listOf(1, 5)))
        assertFalse(isOlderThan(listOf(5, 10, 0), listOf(5, 9, 3)))
        assertTrue(isOlderThan(listOf(5, 9, 3), listOf(5, 10)))
        // Two lists that are equal up to the shorter one's length, where the longer only adds a
        // trailing zero, do not count as older.
        assertFalse(isOlderThan(listOf(5, 10), listOf(5, 10, 0)))
    }
}
