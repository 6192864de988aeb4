/*
 * Builds a SwitchTipsAndFeedbackNotificationsUseCase for the Toothpick injector with only the
 * SettingsStore from the scope that asks. All flags are false, so no instance is cached.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase.
 */
@SuppressWarnings("all")
public final class SwitchTipsAndFeedbackNotificationsUseCase__Factory implements Factory<SwitchTipsAndFeedbackNotificationsUseCase> {

  @Override
  public SwitchTipsAndFeedbackNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike the recent-search switch, no AlertRefreshCallback is passed here; the settings store
    // is the only constructor argument.
    app.api.SettingsStore preferenceRepository = targetScope.getInstance(app.api.SettingsStore.class);
    SwitchTipsAndFeedbackNotificationsUseCase target = new SwitchTipsAndFeedbackNotificationsUseCase(preferenceRepository);
    return target;
  }

  /**
   * The caller's scope is kept, so a child scope's SettingsStore binding overrides the root one.
   */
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
