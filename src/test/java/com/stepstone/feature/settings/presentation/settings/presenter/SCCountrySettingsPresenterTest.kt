/*
 * Tests choosing a country on a presenter built over real preference and locale classes backed by
 * the application's shared preferences. The listing, tracking and progress collaborators are stubs
 * that each append a label to one list. Comparing that list checks both which side effects
 * happened and the order they ran in.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.language.view.ProgressView
import app.search.input.ListingActions
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.data.repository.SCPreferencesRepositoryImpl
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.util.SCLocaleUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settingstracking.SettingsEventTrackingRepository
import settingstracking.SettingsPageViewTrackingRepository

@RunWith(RobolectricTestRunner::class)
class SCCountrySettingsPresenterTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val settings = SCPreferencesRepositoryImpl(application, SCSharedPreferencesRepository(application))
    /**
     * Each stub lambda appends one label here, so the list holds the side effects in the order
     * they ran.
     */
    private val events = mutableListOf<String>()

    private val presenter = SCCountrySettingsPresenter(
        settings,
        SCLocaleUtil(application, settings),
        stub<ListingActions>("onRefresh" to { _ -> events += "country-bound screens reload" }),
        stub<SettingsEventTrackingRepository>("trackCountryChanged" to { _ -> events += "country change tracked" }),
        stub<SettingsPageViewTrackingRepository>("trackChooseCountry" to { _ -> events += "country choice shown" })
    )

    private val dialog = stub<ProgressView>("hideProgress" to { _ -> events += "dialog done" })

    @Test
    fun `choosing a country switches the app to it and to its own language, then reloads and closes`() {
        // Country and language start out different from the target, so the assertions show that
        // both were changed.
        settings.setCountryName("es")
        settings.setLanguage("en")
        presenter.attachView(dialog)

        // showMessage applies the chosen country code. It follows attachView because the dialog
        // stub's hideProgress is expected as the last event.
        presenter.showMessage("pt")

        assertEquals("pt", settings.getCountryName())
        assertEquals("pt", settings.getLanguage())
        assertEquals(listOf("country change tracked", "country-bound screens reload", "dialog done"), events)
    }

}
