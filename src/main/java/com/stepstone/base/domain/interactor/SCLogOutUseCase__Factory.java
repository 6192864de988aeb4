/*
 * Creates SCLogOutUseCase objects for Toothpick from twelve dependencies, the most of any factory
 * here. Besides stores, a tracker, a loading state sink, web view and session utilities and a
 * notification repository, it resolves three other use cases (deleting applications, deleting the
 * attachments directory, removing favourites) and a unit command source, all from the requesting
 * scope.
 */
package com.stepstone.base.domain.interactor;

import app.api.SettingsStore;
import app.api.FeatureFlagsStore;
import app.api.LoadingStateSink;
import app.api.UserAccountRepository;
import app.api.ListingAnalyticsTracker;

import com.stepstone.base.core.common.os.SCWebViewUtil;
import com.stepstone.base.util.SCSessionUtil;

import auth.NotificationRepository;

import toothpick.Factory;
import toothpick.Scope;

import app.search2.UnitCommandSource;

public final class SCLogOutUseCase__Factory implements Factory<SCLogOutUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCLogOutUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil param1 = targetScope.getInstance(SCSessionUtil.class);
    UserAccountRepository param2 = targetScope.getInstance(UserAccountRepository.class);
    // These three use cases are themselves resolved through the scope, so each lookup may build
    // further objects before the log-out use case exists.
    SCDeleteAllApplicationsUseCase param3 = targetScope.getInstance(SCDeleteAllApplicationsUseCase.class);
    SCDeleteAttachmentsDirectoryUseCase param4 = targetScope.getInstance(SCDeleteAttachmentsDirectoryUseCase.class);
    SCRemoveFavouritesOnLogoutUseCase param5 = targetScope.getInstance(SCRemoveFavouritesOnLogoutUseCase.class);
    UnitCommandSource param6 = targetScope.getInstance(UnitCommandSource.class);
    SettingsStore param7 = targetScope.getInstance(SettingsStore.class);
    FeatureFlagsStore param8 = targetScope.getInstance(FeatureFlagsStore.class);
    ListingAnalyticsTracker param9 = targetScope.getInstance(ListingAnalyticsTracker.class);
    LoadingStateSink param10 = targetScope.getInstance(LoadingStateSink.class);
    SCWebViewUtil param11 = targetScope.getInstance(SCWebViewUtil.class);
    NotificationRepository param12 = targetScope.getInstance(NotificationRepository.class);
    // The twelve arguments are passed in lookup order, which must follow the constructor's
    // parameter list.
    return new SCLogOutUseCase(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12);
  }

  /**
   * Returns false, like every other flag here.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
