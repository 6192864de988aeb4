/*
 * Keeps the token-refresh timestamp in SettingsStore through its install-time setter. Recording
 * writes dateProvider.now(), and clearing writes 0L.
 */
package com.stepstone.base.network.manager.oauth

import com.stepstone.base.core.common.os.SCDateProvider
import persistence.NotificationRepository
import app.api.SettingsStore
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SharedPrefsTimestampOfTokenRefreshHolder(
        private val preferencesRepository: SettingsStore,
        private val dateProvider: SCDateProvider
): NotificationRepository {

    override fun recordRefreshTimestamp() {
        preferencesRepository.setInstallTime(dateProvider.now())
    }

    override fun clearRefreshTimestamp() {
        preferencesRepository.setInstallTime(0L)
    }
}
