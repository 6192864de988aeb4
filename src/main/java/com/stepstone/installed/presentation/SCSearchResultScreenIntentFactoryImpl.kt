/*
 * Builds the intent that reopens a saved search through
 * SCBottomNavigationNotificationResolverActivity, and records the search source as a side effect.
 * The class is a singleton whose only state is the injected use case.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationNotificationResolverActivity
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import app.navigation.SavedSearchIntents
import app.database.SearchType
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSearchResultScreenIntentFactoryImpl(
    private val setSearchSourceUseCase: SetSearchSourceUseCase
) : SavedSearchIntents {

    private fun createIntent(context: Context, clazz: Class<out Activity>): Intent {
        return Intent(context, clazz)
    }

    override fun createSavedSearchIntent(context: Context, searchId: Int): Intent {
        return createIntent(context, SCBottomNavigationNotificationResolverActivity::class.java).apply {
            putExtra("searchId", searchId)
            // The search type is always SEARCH here, whatever search the id refers to.
            putExtra("searchType", SearchType.SEARCH)
            // The use case runs while the intent is being built, so the source is set even if the
            // intent is never started.
            setSearchSourceUseCase("MobileAppNotificationRecentSearch")
        }
    }

}
