/*
 * Builds intents that open BottomNavigationActivity. Each one starts from createHomeIntent and is
 * then tagged with an action string, an "appEntranceSource" extra, or both. Some methods chain on
 * other public ones, so createSettingsIntent carries the ALERTS action and
 * createApplicationsIntent carries the MY_JOBS action. Methods without a context argument use the
 * injected Application.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity
import app.model.PromoCampaign
import app.navigation.MainNavigationIntents
import javax.inject.Inject

class SCHomeIntentFactoryImpl @Inject constructor(private val application: Application) : MainNavigationIntents {

    override fun createHomeIntent(context: Context?): Intent {
        // A null context falls back to the Application, so the intent can still be built without
        // an activity.
        return if (context == null) {
            Intent(application, BottomNavigationActivity::class.java).apply {
                // With CLEAR_TOP and SINGLE_TOP, an existing BottomNavigationActivity in the task
                // receives the intent and the activities above it are cleared, instead of a new
                // instance being stacked on top. Assigning flags replaces any flags set before.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        } else {
            Intent(context, BottomNavigationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
    }

    override fun createEntrySourceIntent(entrySource: String?): Intent {
        return createHomeIntent(application).apply {
            putExtra("appEntranceSource", entrySource)
            action = "com.stepstone.base.MY_JOBS"
        }
    }

    /**
     * Same as createEntrySourceIntent, but it sets no action.
     */
    override fun createEntrySourceAltIntent(entrySource: String): Intent {
        return createHomeIntent(application).also {
            it.putExtra("appEntranceSource", entrySource)
        }
    }

    override fun createSettingsIntent(context: Context?): Intent {
        // Starts from the ALERTS-action intent and adds a fixed source extra on top.
        return createSearchesIntent(context).apply {
            putExtra("appEntranceSource", "bundled_notifications_job_alerts")
        }
    }

    override fun createHelpIntent(context: Context?): Intent {
        // Only the source extra is set here; the intent keeps no action.
        return createHomeIntent(context).apply {
            putExtra("appEntranceSource", "oca_deeplink_apply")
        }
    }

    override fun createProfileIntent(context: Context): Intent {
        return createHomeIntent(context).apply {
            action = "com.stepstone.base.MY_JOBS"
        }
    }

    override fun createNotificationsIntent(context: Context?): Intent {
        return createHomeIntent(context).apply {
            action = "com.stepstone.base.DISCOVER"
        }
    }

    override fun createEntrySourceDetailIntent(entrySource: String): Intent {
        return createHomeIntent(application).apply {
            putExtra("appEntranceSource", entrySource)
            action = "com.stepstone.base.PROFILE"
        }
    }

    override fun createSearchesIntent(context: Context?): Intent {
        return createHomeIntent(context).apply {
            action = "com.stepstone.base.ALERTS"
        }
    }

    override fun createSmartBannerIntent(
        context: Context?,
        referrer: Uri?,
        smartBannerType: PromoCampaign?,
        entrySource: String?,
    ): Intent {
        return createHomeIntent(context).apply {
            // Example: with a non-null campaign and an entry source of "x", the extra holds the
            // campaign key. When both are null, no source extra is added and only the referrer is
            // set.
            putExtra(Intent.EXTRA_REFERRER, referrer)
            // The smart banner's campaign takes precedence over the given entry source
            if (smartBannerType != null) {
                putExtra("appEntranceSource", smartBannerType.getCampaignKey())
            } else if (entrySource != null) {
                putExtra("appEntranceSource", entrySource)
            }
        }
    }

    override fun createFavouritesIntent(context: Context): Intent {
        return createHomeIntent(context).apply {
            action = "com.stepstone.base.PROFILE"
        }
    }

    override fun createApplicationsIntent(context: Context): Intent {
        // Reuses createProfileIntent, so the result carries the MY_JOBS action plus this fixed
        // source.
        return createProfileIntent(context).apply {
            putExtra(
                "appEntranceSource",
                "3dtouch_menu"
            )
        }
    }
}
