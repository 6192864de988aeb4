/*
 * Checks FileNameResolver.resolveFileName, which chooses a download's file name from the URL, the
 * Content-Disposition header and the MIME type, with the header's name winning and any folder part
 * cut off.
 */
package download

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileNameResolverTest {

    @Test
    fun `the name in the content disposition wins over the url, without its folders`() {
        val name = FileNameResolver.resolveFileName(
            "https://example.org/files/other.pdf",
            "attachment; filename=\"cv/my-cv.pdf\"",
            "application/pdf",
        )
        assertEquals("my-cv.pdf", name)
    }

    @Test
    fun `the url's last segment is used without its query, and text gets a txt extension`() {
        // With no disposition header, the URL's last path segment notes is taken without its query
        // and gets txt from the text/plain type.
        assertEquals("notes.txt", FileNameResolver.resolveFileName("https://example.org/a/notes?x=1", null, "text/plain"))
    }
}
