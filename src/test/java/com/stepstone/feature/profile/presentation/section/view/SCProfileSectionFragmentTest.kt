package com.stepstone.feature.profile.presentation.section.view

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.click.ClickGuard
import app.navigation.SettingsIntents
import app.resources10.ResourceIds
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.feature.login.presentation.loginflow.view.SCLoginFlowActivity
import com.stepstone.installed.SCInstalledTestApplication
import fragmentproviders.ProfileFragmentProvider
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCProfileSectionFragmentTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val scope = ServiceLocator.getRootScope()

    @Before
    fun openClickGuard() {
        // The click guard's one-second lock is shared by the whole process; a click in an earlier
        // test of this JVM may have left it closed, as no process would.
        ClickGuard::class.java.getDeclaredField("clickEnabled").apply { isAccessible = true }.setBoolean(null, true)
    }

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `the profile tab of a signed-out user offers the login, which opens the login flow`() {
        // The tab's fragment, as the main screen gets it, shown in an activity of the app.
        ActivityScenario.launch<FragmentActivity>(scope.getInstance(SettingsIntents::class.java).createSettingsScreenIntent(application)).use { screen ->
            screen.onActivity {
                it.supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, scope.getInstance(ProfileFragmentProvider::class.java).createFragment(null))
                    .commitNow()
            }
            shadowOf(Looper.getMainLooper()).idle()
            screen.onActivity { it.requireViewById<View>(ResourceIds.sc_fragment_profile_login_btn).performClick() }
            // the app's click guard locks every guarded view for a second after a click
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val started = shadowOf(application).nextStartedActivity
            assertEquals(SCLoginFlowActivity::class.java.name, started.component?.className)
            assertEquals(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized, started.getParcelableExtra<SCLoginFlowEntryPoint>("loginFlowEntryPoint"))
        }
    }
}
