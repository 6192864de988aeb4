/*
 * Builds a new GetNotificationSettingsUseCase on every request from four collaborators in the
 * requesting scope: the remote config store, the feature flags, the settings store and the
 * notification helper.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase.
 */
@SuppressWarnings("all")
public final class GetNotificationSettingsUseCase__Factory implements Factory<GetNotificationSettingsUseCase> {

  @Override
  public GetNotificationSettingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This use case reads the settings and remote config stores from the requesting scope, while
    // AlertRepositoryImpl reads them from the root. A child-scope override of either store
    // therefore reaches this use case but not that repository.
    app.api.RemoteConfigStore configRepository = targetScope.getInstance(app.api.RemoteConfigStore.class);
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    app.search.input.NotificationHelper backgroundNotificationService = targetScope.getInstance(app.search.input.NotificationHelper.class);
    // Arguments go in constructor order, with FeatureFlags as featureResolver and
    // NotificationHelper as backgroundNotificationService.
    GetNotificationSettingsUseCase target = new GetNotificationSettingsUseCase(configRepository, featureResolver, preferencesRepository, backgroundNotificationService);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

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
}
