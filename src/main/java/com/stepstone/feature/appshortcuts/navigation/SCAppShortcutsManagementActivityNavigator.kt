/*
 * Moves the shortcut screen on to the home screen. MainNavigationIntents builds the intent with
 * the recent-search entry source, the intent is marked ACTION_VIEW, and the current activity is
 * replaced.
 */
package com.stepstone.feature.appshortcuts.navigation

import android.content.Intent
import app.navigation.MainNavigationIntents
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil
import di.ActivityScope
import javax.inject.Singleton

@ActivityScope
@Singleton
class SCAppShortcutsManagementActivityNavigator(
    private val activity: SCActivity,
    private val appShortcutUtil: SCAppShortcutUtil,
    private val homeIntentFactory: MainNavigationIntents
) {

    /**
     * Opens the home screen with the app-shortcut entry source; its result list shows the current
     * recent search. The shortcut screen closes.
     */
    fun openRecentSearch() {
        // setAction returns the same intent, so the action is already set when the intent is
        // started.
        activity.startActivityAndFinish(
            homeIntentFactory.createEntrySourceAltIntent(SCAppShortcutUtil.RECENT_SEARCH_ENTRY_SOURCE)
                .setAction(Intent.ACTION_VIEW)
        )
    }
}
