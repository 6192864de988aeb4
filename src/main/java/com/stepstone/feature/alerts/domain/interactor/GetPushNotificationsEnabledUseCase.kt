package com.stepstone.feature.alerts.domain.interactor

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import toothpick.InjectConstructor

/**
 * Reports whether the app may post notifications, without asking for permission.
 */
@InjectConstructor
class GetPushNotificationsEnabledUseCase(private val context: Application) {
    // The notification permission only has to be granted at runtime from Android 13 on
    fun isPushNotificationsEnabled() =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission(
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
}
