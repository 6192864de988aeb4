/*
 * Follows a dynamic app shortcut from its intent to the home screen. Two recent searches are
 * written straight into the DAO with refresh dates two minutes and one minute ago, and after
 * showCount with the older one's id exactly one dynamic shortcut exists. The test resolves the
 * shortcut intent through the package manager, starts the activity that handles it, and polls the
 * looper until that activity starts the next one. It then checks the entrance source extra, the
 * shortcut usage report and that the opened search is now the most recent.
 */
package com.stepstone.feature.appshortcuts.view

import android.app.Activity
import android.app.Application
import android.content.pm.ShortcutManager
import android.os.Looper
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.api.SettingsStore
import app.model.AutoSuggestModel
import app.search.input.MessageContract
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.installed.SCInstalledTestApplication
import injection.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
@Config(application = SCInstalledTestApplication::class)
class SCAppShortcutsManagementActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `the recent-search shortcut opens the search it names through the shortcut screen`() {
        // Two searches made; the shortcut names the older one.
        val country = ServiceLocator[SettingsStore::class.java].getCountryName()
        val dao = ServiceLocator[SCDatabaseHelper::class.java].getRecentSearchDao()
        // Age 0 makes "Baker" 120 s old and age 1 makes "Developer" 60 s old; destructuring keeps
        // only Baker's model.
        val (baker, _) = listOf("Baker", "Developer").mapIndexed { age, what ->
            ServiceLocator[SCSearchCriteriaMapper::class.java].toDbModel(SearchCriteria(what = AutoSuggestModel(description = what)), country)
                .apply { refreshDate = System.currentTimeMillis() - 60_000L * (2 - age) }.also { dao.createOrUpdate(it) }
        }
        ServiceLocator[MessageContract::class.java].showCount(baker.id)

        // single() asserts that exactly one dynamic shortcut was published.
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(application).single().intent
        val shortcuts = shadowOf(application.getSystemService(ShortcutManager::class.java))
        // Counted first, so only reports made by this launch are compared below.
        val reported = shortcuts.reportedShortcutsUsed.size
        // Resolving through the package manager proves the intent reaches the shortcut screen.
        val handler = application.packageManager.resolveActivity(shortcut, 0)!!.activityInfo
        assertEquals(SCAppShortcutsManagementActivity::class.java.name, handler.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(handler.name) as Class<Activity>, shortcut).setup()
        // Up to 300 polls, sleeping 20 ms only while nothing has been started yet.
        val home = (1..300).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(application).nextStartedActivity.also { if (it == null) Thread.sleep(20) }
        }

        assertEquals(BottomNavigationActivity::class.java.name, home?.component?.className)
        assertEquals("3dtouch_menu", home?.getStringExtra("appEntranceSource"))
        // Exactly one report, for "recent_search", was added by this launch.
        assertEquals(listOf("recent_search"), shortcuts.reportedShortcutsUsed.drop(reported))
        // "Baker" was the older search, so being newest now shows that opening it refreshed its
        // date.
        assertEquals("Baker", dao.queryForAll().maxBy { it.refreshDate }.what?.description)
    }
}
