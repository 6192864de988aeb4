/*
 * Toothpick factory for NotificationsSettingsViewModel. It fetches six dependencies by class from
 * the requesting scope and passes them to the constructor in this order: an AlertEditor; the use
 * cases that read notification settings, switch recent-search and tips-and-feedback notifications,
 * and get the e-mail notifications URL; and an AlertRefreshCallback. getTargetScope returns the
 * given scope and no scope or singleton flag is set, so each request builds a new view model from
 * whatever that scope and its parents bind.
 */
package com.stepstone.feature.alerts.presentation.settings;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.settings.NotificationsSettingsViewModel.
 */
@SuppressWarnings("all")
public final class NotificationsSettingsViewModel__Factory implements Factory<NotificationsSettingsViewModel> {

  @Override
  public NotificationsSettingsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by the AlertEditor type, so whatever the scope binds to that type is the view
    // model's first argument.
    alerts.AlertEditor settingsPageViewTrackingRepository = targetScope.getInstance(alerts.AlertEditor.class);
    com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase getNotificationSettingsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetNotificationSettingsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase switchRecentSearchNotificationsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SwitchRecentSearchNotificationsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase switchTipsAndFeedbackNotificationsUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SwitchTipsAndFeedbackNotificationsUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase getEmailNotificationsUrlUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase.class);
    // Likewise resolved by the AlertRefreshCallback type and passed as the last argument.
    alerts.AlertRefreshCallback eventTrackingRepository = targetScope.getInstance(alerts.AlertRefreshCallback.class);
    NotificationsSettingsViewModel target = new NotificationsSettingsViewModel(settingsPageViewTrackingRepository, getNotificationSettingsUseCase, switchRecentSearchNotificationsUseCase, switchTipsAndFeedbackNotificationsUseCase, getEmailNotificationsUrlUseCase, eventTrackingRepository);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Without a scope flag, the instance is tied to neither the activity nor the root scope,
    // unlike the navigators.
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
