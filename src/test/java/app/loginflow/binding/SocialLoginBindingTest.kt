/*
 * Inflates SocialLoginBinding under Robolectric into a LinearLayout and checks that its three
 * views become direct children of that parent.
 */
package app.loginflow.binding

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.search.behavior.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialLoginBindingTest {

    @Test
    fun `the social login row inflates into its parent with the app theme and binds its views`() {
        // Inflation uses this themed context, so the layout resolves its attributes against the
        // app theme.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_StepstoneCore)
        val parent = LinearLayout(context)

        // Passing the parent places the layout's views directly in it. That gives three children,
        // with both buttons and the label having parent as their parent.
        val binding = SocialLoginBinding.inflate(LayoutInflater.from(context), parent)

        assertEquals(3, parent.childCount)
        assertSame(parent, binding.facebookButton.parent)
        assertSame(parent, binding.googleButton.parent)
        assertSame(parent, binding.orLabel.parent)
    }
}
