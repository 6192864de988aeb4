package com.stepstone.base.screen.search

import android.app.Application
import android.os.Looper
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import app.model.AutoSuggestModel
import app.resources4.ResourceIds
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.screen.search.component.SCSearchFormComponent
import injection.ServiceLocator
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.core.autocomplete.di.SCAutoCompleteFeatureModule
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.feature.filters.di.SCFiltersFeatureModule
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.installed.di.SCAdditionalActivityModulesProviderModule
import com.stepstone.installed.di.SCNavigationModule
import com.stepstone.networking.di.NetworkingModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import toothpick.Toothpick

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        application.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        ServiceLocator.getRootScope().installModules(
            GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application),
            SCAdditionalActivityModulesProviderModule(), SCAutoCompleteFeatureModule(), SCFiltersFeatureModule(),
            SCNavigationModule()
        )
    }

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `a search from the form is kept as the newest recent search and closes the screen`() {
        val activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val form = activity.findViewById<SCSearchFormComponent>(ResourceIds.sc_fragment_search_form_component)

        form.applySearchCriteria(SearchCriteria(what = AutoSuggestModel(description = "Developer")))
        activity.findViewById<Button>(ResourceIds.btn_search_submit).performClick()
        repeat(100) {
            if (!activity.isFinishing) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertTrue(activity.isFinishing)
        val recentSearches = ServiceLocator[SCDatabaseHelper::class.java].getRecentSearchDao().queryForAll()
        assertEquals(listOf("Developer"), recentSearches.map { it.what?.description })
    }
}
