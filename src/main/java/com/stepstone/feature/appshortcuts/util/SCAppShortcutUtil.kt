/*
 * Keeps one dynamic launcher shortcut aimed at the latest recent search, and reports shortcut use
 * to the launcher through ShortcutManagerCompat. showCount builds an intent for
 * SCAppShortcutsManagementActivity that carries the search id under EXTRA_RECENT_SEARCH_ID, which
 * that activity reads back. showMessage passes its argument straight through as a shortcut id.
 */
package com.stepstone.feature.appshortcuts.util

import android.app.Application
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import app.navigation.MainNavigationIntents
import app.resources4.StringResourceIds
import app.search.input.MessageContract
import com.stepstone.feature.appshortcuts.view.SCAppShortcutsManagementActivity
import javax.inject.Singleton

/**
 * The app's launcher shortcuts: keeps the recent-search shortcut pointing at the latest search
 * and tells the launcher when a shortcut was used.
 */
@Singleton
class SCAppShortcutUtil(
    private val application: Application,
    private val homeIntentFactory: MainNavigationIntents
) : MessageContract {

    /**
     * Reports the shortcut with this id as used, so the launcher can rank it.
     */
    override fun showMessage(message: String) {
        ShortcutManagerCompat.reportShortcutUsed(application, message)
    }

    /**
     * Points the recent-search shortcut at the recent search with this id; it opens through the
     * shortcut screen, which shows that search's results with the app-shortcut entry source.
     */
    override fun showCount(count: Int) {
        // setClass aims the entry-source intent at the shortcut screen. An action is set because
        // the launcher rejects shortcut intents that have none.
        val intent = homeIntentFactory.createEntrySourceAltIntent(RECENT_SEARCH_ENTRY_SOURCE)
            .setClass(application, SCAppShortcutsManagementActivity::class.java)
            .setAction(Intent.ACTION_VIEW)
            .putExtra(EXTRA_RECENT_SEARCH_ID, count)
        val shortcut = ShortcutInfoCompat.Builder(application, RECENT_SEARCH_SHORTCUT_ID)
            .setShortLabel(application.getString(StringResourceIds.app_shortcut_recent_search))
            .setIntent(intent)
            .build()
        // The id is always RECENT_SEARCH_SHORTCUT_ID, so each push replaces the previous
        // recent-search shortcut instead of adding another one.
        ShortcutManagerCompat.pushDynamicShortcut(application, shortcut)
    }

    companion object {
        const val RECENT_SEARCH_SHORTCUT_ID = "recent_search"
        const val RECENT_SEARCH_ENTRY_SOURCE = "3dtouch_menu"
        /**
         * SCAppShortcutsManagementActivity reads this key back and falls back to 0 when the extra
         * is absent.
         */
        const val EXTRA_RECENT_SEARCH_ID = "recentSearchId"
    }
}
