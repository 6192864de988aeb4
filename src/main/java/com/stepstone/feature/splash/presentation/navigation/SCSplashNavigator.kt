/*
 * Sends the splash screen either to the first-visit smart-banner flow or to home. Both go through
 * the held activity's startActivityAndFinish with intents from injected factories, and the home
 * path first records a search source.
 */
package com.stepstone.feature.splash.presentation.navigation

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase
import di.ActivityScope
import app.navigation.MainNavigationIntents
import app.navigation.SmartBannerIntents
import javax.inject.Singleton
import app.model.PromoCampaign
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class SCSplashNavigator(
        private val activity: SCActivity,
        private val firstVisitIntentFactory: SmartBannerIntents,
        private val homeIntentFactory: MainNavigationIntents,
        private val setSearchSourceUseCase: SetSearchSourceUseCase) {

    fun navigateToFirstVisit(promoCampaign: PromoCampaign?, isFirstSession: Boolean) {
        activity.startActivityAndFinish(
                firstVisitIntentFactory.createSmartBannerIntent(activity, promoCampaign, isFirstSession)
        )
    }

    fun navigateToHome(promoCampaign: PromoCampaign?, searchQuery: String?) {
        navigateToHomeWithSearch(promoCampaign, searchQuery)
    }

    private fun navigateToHomeWithSearch(promoCampaign: PromoCampaign?, searchQuery: String?) {
        // The search source is recorded before home is launched. The referrer from
        // ActivityCompat.getReferrer can be null and is passed to the factory unchanged.
        setSearchSourceUseCase("MobileAppRecentSearches")
        activity.startActivityAndFinish(
                homeIntentFactory.createSmartBannerIntent(activity, androidx.core.app.ActivityCompat.getReferrer(activity), promoCampaign,
                        searchQuery)
        )
    }
}
