/*
 * Starts the language screens and places error screens for the languages feature, all from one
 * activity-scoped instance built from the host activity, two intent factories and a fragment
 * helper. The editor and picker are started from a fragment, so their results (request codes 52
 * and 53) return to that fragment. The language search is started from the activity, so its result
 * (request code 54) returns to the activity's onActivityResult. Both build-languages intents get
 * the same flow type from buildType.
 */
package com.stepstone.feature.languagesui.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.domain.model.SCAutoCompleteType
import app.model.AutoSuggestModel as SCAutoSuggestModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.fragment.SCFragmentUtil
import di.ActivityScope
import app.error3.ErrorConfig
import app.error3.SCCommonErrorScreenFragment as ErrorScreenFragment
import app.navigation.AutoCompleteIntents
import app.navigation.LanguagesIntents
import javax.inject.Singleton
import app.layouts.StringResources
import app.layouts.ViewIds
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class LanguagesNavigator(
    private val activity: SCActivity,
    private val languagesIntentFactory: LanguagesIntents,
    private val autoCompleteIntentFactory: AutoCompleteIntents,
    private val fragmentUtil: SCFragmentUtil
) {

    /**
     * Never reassigned here, so every build-languages intent from this navigator carries the flow
     * type "buildProfile".
     */
    private var buildType = "buildProfile"

    /**
     * Opens the language editor for an existing entry, and the result goes to the given fragment
     * under request code 52.
     */
    fun launchLanguageEditor(fragment: SCFragment, language: SCLanguageItemModel) =
        fragment.startActivityForResult(
            languagesIntentFactory.createBuildLanguagesIntent(
                context = activity,
                model = language,
                flowType = buildType
            ), 52
        )

    /**
     * Null entries are dropped before the list goes into the intent; for example ["en", null,
     * "de"] is sent as ["en", "de"]. The result goes back to the fragment under request code 53.
     */
    fun launchLanguagePicker(
        fragment: SCFragment,
        excludedLanguagesList: List<String?>
    ) = fragment.startActivityForResult(
        languagesIntentFactory.createBuildLanguagesIntent(
            context = activity,
            excluded = excludedLanguagesList.filterNotNull(),
            flowType = buildType
        ), 53
    )

    /**
     * Unlike excludedLanguagesList in launchLanguagePicker, excludedIds is passed on unfiltered,
     * with its nulls kept. A null id becomes the text "null" through toString.
     */
    fun launchAddLanguageSearch(
        query: String,
        id: Int?,
        excludedIds: List<String?>
    ) {
        // The query is used both as the shown text and as the value; the id is passed as text
        val searchAutoCompleteIntent = autoCompleteIntentFactory.createSearchAutoCompleteIntent(
            activity, SCAutoCompleteType.Languages(
                excludedIds
            ), SCAutoSuggestModel(
                query,
                value = query,
                id = id.toString()
            ), StringResources.profile_languages_add_language_language_placeholder, false
        )

        // BuildLanguagesActivity.onActivityResult only handles request code 54, so this code and
        // that check have to stay the same.
        activity.startActivityForResult(searchAutoCompleteIntent, 54)
    }

    fun showLanguagesEditFragment(fragment: SCFragment) {
        // Shows an error screen set up with a no-internet error in the languages container of the
        // fragment's parent manager. Because nothing is added to the back stack, pressing back
        // does not restore the replaced fragment.
        fragmentUtil.replaceFragment(
            fragmentManager = fragment.parentFragmentManager,
            f = ErrorScreenFragment.newInstance(ErrorConfig.NoInternetError()),
            containerId = ViewIds.baseLanguagesFragmentContainer,
            addToBackStack = false
        )
    }

    fun showLanguagesListFragment(fragment: SCFragment) {
        // Works the same way as showLanguagesEditFragment, but uses a generic error setup.
        fragmentUtil.replaceFragment(
            fragmentManager = fragment.parentFragmentManager,
            f = ErrorScreenFragment.newInstance(ErrorConfig.GenericError()),
            containerId = ViewIds.baseLanguagesFragmentContainer,
            addToBackStack = false
        )
    }
}
