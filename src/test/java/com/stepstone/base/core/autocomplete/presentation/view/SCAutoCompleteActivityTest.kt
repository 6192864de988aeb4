/*
 * Drives SCAutoCompleteActivity under Robolectric with its regular modules, except that
 * AutocompleteRepository is replaced by a stub. One test types text, checks the highlighted title
 * and picks the row as the activity result. The other checks that a location field's popular
 * cities header shows before typing and hides after.
 */
package com.stepstone.base.core.autocomplete.presentation.view

import android.app.Activity
import android.app.Application
import android.text.Spanned
import android.text.style.CharacterStyle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.model.AutoSuggestModel
import app.resources20.ViewIds
import autocomplete.AutocompleteRepository
import com.stepstone.base.SCBaseFlavoredApplicationModule
import com.stepstone.base.core.autocomplete.di.SCAutoCompleteFeatureModule
import com.stepstone.base.core.ui.utils.edit.FocusedEditText
import com.stepstone.base.db.di.SCDatabaseModule
import com.stepstone.base.domain.interactor.stub
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.installed.di.GlobalConfigurationModule
import com.stepstone.networking.di.NetworkingModule
import injection.ServiceLocator
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class SCAutoCompleteActivityTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * This is the one suggestion the stub returns, and its first argument is the title the result
     * row must show.
     */
    private val developer = AutoSuggestModel("Android Developer", "jobtitle", "42", "7")

    @Before
    fun setUp() {
        // Material Components views need a theme descending from Theme.MaterialComponents, so the
        // theme is set on the application before any activity is built.
        application.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        ServiceLocator.getRootScope().installModules(
            GlobalConfigurationModule(), SCDatabaseModule(), NetworkingModule(), SCBaseFlavoredApplicationModule(application),
            SCAutoCompleteFeatureModule()
        )
        // Toothpick gives bindings installed as test modules precedence over regular bindings of
        // the same type, so this stub replaces the repository.
        ServiceLocator.getRootScope().installTestModules(object : Module() {
            init {
                // The first argument must equal "andr" exactly, so "And" or "andro" get an empty
                // list, and country suggestions are always empty.
                bind(AutocompleteRepository::class.java).toInstance(stub<AutocompleteRepository>(
                    "fetchSuggestions" to { args -> Single.just(if (args[0] == "andr") listOf(developer) else emptyList()) },
                    "fetchSuggestionsForCountry" to { _ -> Single.just(emptyList<AutoSuggestModel>()) }
                ))
            }
        })
    }

    @After
    fun tearDown() = Toothpick.reset()

    @Test
    fun `a typed text lists the suggestions, and the picked one is the screen's result`() {
        val intent = SCAutoCompleteActivity.Launcher.createIntent(application, SCAutoCompleteType.What, AutoSuggestModel(), 0, true)
        val activity = Robolectric.buildActivity(SCAutoCompleteActivity::class.java, intent).setup().get()

        activity.findViewById<FocusedEditText>(ViewIds.autoCompleteEditText).setText("andr")
        ShadowLooper.idleMainLooper()
        // Idling, sleeping 500 ms and idling again lets work posted with a delay after typing run
        // before the list is read.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()

        val results = activity.findViewById<RecyclerView>(ViewIds.recyclerViewResults)
        // An explicit measure and layout at 1000 by 2000 makes the list create its rows, so
        // getChildAt(0) returns the first suggestion.
        results.measure(0, 0)
        results.layout(0, 0, 1000, 2000)
        val row = results.getChildAt(0)
        // The text is read as Spanned for its highlight. "andr" matches "Andr" ignoring case at
        // index 0, which gives the range 0 until 4.
        val title = row.findViewById<TextView>(ViewIds.autoCompleteItemTitle).text as Spanned
        assertEquals("Android Developer", title.toString())
        // The whole typed text is highlighted.
        assertEquals(listOf(0 until 4), title.getSpans(0, title.length, CharacterStyle::class.java).map { title.getSpanStart(it) until title.getSpanEnd(it) })

        row.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The picked model comes back under the extra key "autoSuggestItem" and must equal the
        // stub's instance.
        assertEquals(developer, shadowOf(activity).resultIntent.getSerializableExtra("autoSuggestItem"))
    }

    @Test
    fun `a location field without recent searches labels its popular cities, and typed suggestions drop the label`() {
        val intent = SCAutoCompleteActivity.Launcher.createIntent(application, SCAutoCompleteType.Where, AutoSuggestModel(), 0, true)
        val activity = Robolectric.buildActivity(SCAutoCompleteActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()

        // The stub returns no country suggestions and there are no recent searches, yet the header
        // must be visible once the screen settles.
        val header = activity.findViewById<TextView>(ViewIds.popularCitiesHeader)
        assertEquals(View.VISIBLE, header.visibility)

        activity.findViewById<FocusedEditText>(ViewIds.autoCompleteEditText).setText("andr")
        ShadowLooper.idleMainLooper()
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, header.visibility)
    }
}
