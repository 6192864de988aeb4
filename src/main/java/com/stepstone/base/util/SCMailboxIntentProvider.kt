/*
 * Builds an intent that lets the user open an installed email app. It finds activities that handle
 * a "mailto:" VIEW intent and turns each into its package's launch intent, dropping packages
 * without one. With no intents left, it returns a chooser around a blank intent. Otherwise the
 * last intent becomes the chooser's main target and the rest are offered as EXTRA_INITIAL_INTENTS.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import app.resources4.StringResourceIds
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCMailboxIntentProvider
@Inject constructor(
    private val application: Application,
    private val activityResolverUtil: SCActivityResolverUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {
    private fun createMailboxChooserIntent(
        intentList: MutableList<Intent>,
        chooserTitle: String
    ): Intent {
        // The removal must happen before the list is converted, so the main target is not offered
        // twice.
        val primaryIntent = removeLastIntent(intentList)

        return androidObjectsFactory.createChooserIntent(primaryIntent, chooserTitle)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    private fun createFallbackChooserIntent(chooserTitle: String) = androidObjectsFactory.createChooserIntent(
        androidObjectsFactory.createIntent(),
        chooserTitle
    )

    private fun removeLastIntent(intentList: MutableList<Intent>): Intent {
        // This throws on an empty list. createOpenMailboxIntent calls it only when the list is
        // non-empty.
        return intentList.removeAt(intentList.size - 1)
    }

    private fun getEmailAppIntents() = queryEmailApps()
        .map(this::createLaunchIntent)
        .filterNotNull()
        .toMutableList()

    private fun queryEmailApps() =
        activityResolverUtil.resolveActivities(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")))

    private fun createLaunchIntent(resolveInfo: ResolveInfo): Intent? {
        return application.packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName)
    }

    fun createOpenMailboxIntent(): Intent {
        val title = application.resources.getString(StringResourceIds.login_mailbox_chooser_open_email_app)
        val intentList = getEmailAppIntents()

        // An empty list takes the fallback chooser, which keeps removeLastIntent from running on
        // it.
        return if (intentList.isEmpty()) {
            createFallbackChooserIntent(title)
        } else {
            createMailboxChooserIntent(intentList, title)
        }
    }
}
