/*
 * Links the shortcut intent to the injected presenter. onCreate attaches this activity as the
 * presenter's view and passes the search id as a string. The presenter's loading callbacks then
 * drive the progress indicator and, when loading ends, the navigation.
 */
package com.stepstone.feature.appshortcuts.view

import android.os.Bundle
import app.resources5.SavedSearchesView
import app.resources5.SearchNameView
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.appshortcuts.navigation.SCAppShortcutsManagementActivityNavigator
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil
import javax.inject.Inject

/**
 * Opened by the recent-search launcher shortcut: the presenter reports the shortcut's use and makes
 * the search it names (its recentSearchId) the current one; then that search's results open.
 */
class SCAppShortcutsManagementActivity : SCActivity(), SavedSearchesView {

    @Inject
    lateinit var navigator: SCAppShortcutsManagementActivityNavigator

    @Inject
    lateinit var appShortcutManagementPresenter: SearchNameView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is attached before showSearchName, so the presenter can already call
        // showLoading and hideLoading on it.
        appShortcutManagementPresenter.attachView(this)
        // An intent without the extra yields 0, which is passed on as "0".
        appShortcutManagementPresenter.showSearchName(
            intent.getIntExtra(SCAppShortcutUtil.EXTRA_RECENT_SEARCH_ID, 0).toString()
        )
    }

    override fun showLoading() = showProgress()

    /**
     * The search is ready (or could not be updated): its results open.
     */
    override fun hideLoading() {
        hideProgress()
        navigator.openRecentSearch()
    }

    override fun onDestroy() {
        // The view is detached before the activity is torn down, so later presenter callbacks are
        // not delivered to a destroyed screen.
        appShortcutManagementPresenter.detachView()
        super.onDestroy()
    }
}
