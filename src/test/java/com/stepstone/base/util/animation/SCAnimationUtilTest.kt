/*
 * Gets SCAnimationUtil from ServiceLocator and asks it to show a view that is already visible,
 * expecting the finish callback to have run.
 */
package com.stepstone.base.util.animation

import android.app.Activity
import android.view.View
import injection.ServiceLocator
import com.stepstone.installed.SCInstalledTestApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCAnimationUtilTest {

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `showing views that are all shown already still tells the callback the group is finished`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).apply { visibility = View.VISIBLE }
        var finished = false

        // No looper is idled after this call, so the callback must run during the call itself for
        // the assertion to pass.
        ServiceLocator[SCAnimationUtil::class.java].showWithAnimation({ finished = true }, 0, false, view)

        assertTrue(finished)
    }
}
