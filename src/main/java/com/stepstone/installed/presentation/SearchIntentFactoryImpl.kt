/*
 * Builds the recent-searches intent that opens SearchActivity, with no extras.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.base.screen.search.SearchActivity
import app.navigation.RecentSearchesIntents
import toothpick.InjectConstructor

@InjectConstructor
class SearchIntentFactoryImpl : RecentSearchesIntents {

    override fun createRecentSearchesIntent(context: Context?): Intent {
        return Intent(context, SearchActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, an existing SearchActivity in the task is reused and
            // the activities above it are cleared, instead of another instance being started.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

}
