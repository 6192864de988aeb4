/*
 * Exposes app services as properties that look each one up in ServiceLocator on every access. The
 * class keeps no fields, so callers always get whatever the locator currently returns. Some
 * property names differ from the type they fetch: configRepository returns a ListingRepository2,
 * sessionRepository a SettingsStore and featureFlags a TrackingParamsProvider.
 */
package dependencies

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase
import com.stepstone.base.domain.interactor.SCDeleteOfferFromDatabaseUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import app.api.ListingRepository2
import app.api.SettingsStore
import app.api.UserAccountRepository
import servicelocator.ServiceLocator
import app.strings3.TrackingParamsProvider

class DependencyProvider {

  val refreshOAuthTokensIfExpiredUseCase get() = ServiceLocator.get(RefreshOAuthTokensIfExpiredUseCase::class.java)
  val deleteOfferFromDatabaseUseCase
    get() = ServiceLocator.get(
      SCDeleteOfferFromDatabaseUseCase::class.java)
  val configRepository get() = ServiceLocator.get(ListingRepository2::class.java)

  val localeUtil get() = ServiceLocator.get(SCLocaleUtil::class.java)
  val sessionRepository get() = ServiceLocator.get(SettingsStore::class.java)
  val sharedPreferencesRepository
    get() = ServiceLocator.get(
      SCSharedPreferencesRepository::class.java)
  val trackerManager get() = ServiceLocator.get(SCTrackerManager::class.java)
  val featureFlags get() = ServiceLocator.get(TrackingParamsProvider::class.java)
  val userRepository get() = ServiceLocator.get(UserAccountRepository::class.java)
}
