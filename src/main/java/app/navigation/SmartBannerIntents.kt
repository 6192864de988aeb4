/*
 * Declares a smart banner Intent factory that takes a nullable Context and PromoCampaign, plus a
 * required boolean onboarding flag.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import app.model.PromoCampaign

interface SmartBannerIntents {

    fun createSmartBannerIntent(
        context: Context?, smartBannerType: PromoCampaign?, showObligatoryWhatOnboarding: Boolean
    ): Intent
}
