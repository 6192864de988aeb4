/*
 * Decides whether to show the push-notification rationale: true only when at least seven whole
 * days have passed since the stored last sync time and push permission is not accepted.
 */
package com.stepstone.feature.resultlist.domain

import android.app.Application
import java.util.Date
import java.util.concurrent.TimeUnit
import app.permissions.PermissionType
import app.api.SettingsStore
import toothpick.InjectConstructor

@InjectConstructor
class ShouldShowPushNotificationsRationaleUseCase(private val context: Application,
                                                  private val preferences: SettingsStore) {

    fun shouldShowRationale(): Boolean {
        val nextSyncDate = Date(preferences.getLastSyncTime())
        val nextSyncDiff = daysBetween(nextSyncDate, Date())

        return nextSyncDiff >= 7 && !PermissionType.isPushAccepted(context)
    }

    private fun daysBetween(startDate: Date, endDate: Date): Long {
        val diff = endDate.time - startDate.time
        // toDays truncates, so 6 days 23 hours counts as 6, and a future stored time gives a
        // negative count and false.
        return TimeUnit.MILLISECONDS.toDays(diff)
    }
}
