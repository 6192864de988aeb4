/*
 * Tests changing country end to end from the settings screen. It opens settings, clicks the row
 * titled with the country option, and in the dialog's list picks the first country that differs
 * from the current one. It then saves and accepts the confirmation dialog. Afterwards it checks
 * the stored country, the stored language derived for that country, and that the next started
 * activity is the bottom-navigation home. Idling the looper after each click lets the next dialog
 * appear before it is looked up.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.navigation.SettingsIntents
import app.resources4.StringResourceIds
import app.resources7.ViewIds
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCCountrySettingsFragmentTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val scope = ServiceLocator.getRootScope()

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `a country chosen and confirmed in the settings becomes the app's country with its language, and the app starts again at home`() {
        val settings = scope.getInstance(SettingsStore::class.java)
        val localeUtil = scope.getInstance(SCLocaleUtil::class.java)
        // Read before the screen opens, so the pick below can avoid the country that is already
        // set.
        val current = settings.getCountryName()
        // the dialog lists the app's countries in this order
        val other = localeUtil.countryCodes.indexOfFirst { it.code != current }
        ActivityScenario.launch<FragmentActivity>(scope.getInstance(SettingsIntents::class.java).createSettingsScreenIntent(application)).use { screen ->
            shadowOf(Looper.getMainLooper()).idle()
            screen.onActivity { option(it, application.getString(StringResourceIds.options_country)).performClick() }
            shadowOf(Looper.getMainLooper()).idle()

            // the country list: pick the first country that is not the current one, then save
            val countries = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RecyclerView>(ViewIds.sc_content_recycler_view)!!
            // The dialog's list gets the same manual measure and a 1080 by 4000 layout, so its
            // rows exist as children and the row at that index can be clicked.
            countries.measure(0, 0)
            countries.layout(0, 0, 1080, 4000)
            countries.getChildAt(other).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Idling after the save lets the confirmation dialog show, so the next getLatestDialog
            // call returns it rather than the country list.
            shadowOf(Looper.getMainLooper()).idle()
            // the confirmation
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The expected code is read from the same list at the same index, so the check follows the
        // list's order.
        val chosen = localeUtil.countryCodes[other].code
        assertEquals(chosen, settings.getCountryName())
        assertEquals(localeUtil.getLanguageForCountry(chosen).code, settings.getLanguage())
        // The scenario is closed by now, so the restart is read from the application's shadow: the
        // class name of the started activity's component must be the home activity.
        assertEquals(BottomNavigationActivity::class.java.name, shadowOf(application).nextStartedActivity.component?.className)
    }

    /**
     * Finds the row whose title equals the label and returns its item layout, the view that takes
     * the click. first throws NoSuchElementException if no laid-out row carries that title, for
     * example one that falls below the 4000-pixel frame.
     */
    private fun option(activity: FragmentActivity, label: String): View {
        val list = activity.requireViewById<RecyclerView>(ViewIds.sc_options_recycler_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.requireViewById<TextView>(ViewIds.sc_options_item_title).text == label }
            .requireViewById(ViewIds.sc_options_item_layout)
    }
}
