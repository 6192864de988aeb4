/*
 * Opens notification settings screens from the injected activity: the app's own notification
 * settings activity, or the system settings for the whole app or for a single notification
 * channel. Each launch adds FLAG_ACTIVITY_NEW_TASK, and the two system screens also add
 * FLAG_ACTIVITY_CLEAR_TASK.
 */
package com.stepstone.feature.alerts.presentation.navigator

import android.content.Intent
import android.provider.Settings
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity
import scope.ActivityScope
import javax.inject.Singleton
import toothpick.InjectConstructor

@ActivityScope
@Singleton
@InjectConstructor
class AlertsSettingsNavigator(
    private val activity: SCActivity
) {

    /**
     * Returns true once startActivity has returned; a failing start throws instead of returning
     * false.
     */
    fun openNotificationSettings(): Boolean =
        NotificationSettingsActivity.Launcher.createIntent(activity).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let {
            activity.startActivity(it)
            true
        }

    /**
     * Identifies the app by its packageName and the channel by the given id through the standard
     * Settings extras.
     */
    fun openChannelSettings(channel: String) {
        Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .putExtra(Settings.EXTRA_CHANNEL_ID, channel)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .let {
                activity.startActivity(it)
            }
    }

    fun openAppNotificationSettings() {
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .let {
                activity.startActivity(it)
            }
    }

}
