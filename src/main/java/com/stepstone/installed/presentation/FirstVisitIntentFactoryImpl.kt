/*
 * Builds the intent for FirstVisitActivity that serves as the smart banner target.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import com.stepstone.feature.firstvisit.presentation.view.FirstVisitActivity
import javax.inject.Inject
import app.model.PromoCampaign
import app.navigation.SmartBannerIntents

class FirstVisitIntentFactoryImpl @Inject constructor(
    private val application: Application
) : SmartBannerIntents {

    // falls back to the application when no context is given
    override fun createSmartBannerIntent(context: Context?, smartBannerType: PromoCampaign?, showObligatoryWhatOnboarding: Boolean) =
        Intent(context ?: application, FirstVisitActivity::class.java).apply {
            // A null campaign leaves out the appEntranceSource extra entirely; otherwise the
            // campaign's key is stored.
            smartBannerType?.let {
                putExtra("appEntranceSource", it.getCampaignKey())
            }
            // Always written, so the screen receives an explicit false as well as true.
            putExtra("showObligatoryWhatOnboarding", showObligatoryWhatOnboarding)
        }
}
