/*
 * Creates SwitchExpiringJobsNotificationsUseCase for Toothpick from a PreferencesRepository and a
 * NotificationsRepository. Both are resolved from the scope the caller passes.
 */
package com.stepstone.feature.alerts.domain.interactor;

import alerts.NotificationsRepository;

import toothpick.Factory;
import toothpick.Scope;

import repository.PreferencesRepository;

public final class SwitchExpiringJobsNotificationsUseCase__Factory implements Factory<SwitchExpiringJobsNotificationsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SwitchExpiringJobsNotificationsUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so both repositories resolve from that scope or
    // its parents, and the nearest binding wins.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = (PreferencesRepository) targetScope.getInstance(PreferencesRepository.class);
    NotificationsRepository notificationsRepository = (NotificationsRepository) targetScope.getInstance(NotificationsRepository.class);
    // The preferences repository goes first and the notifications repository second, matching the
    // constructor's parameter order.
    SwitchExpiringJobsNotificationsUseCase switchExpiringJobsNotificationsUseCase = new SwitchExpiringJobsNotificationsUseCase(preferencesRepository, notificationsRepository);
    return switchExpiringJobsNotificationsUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With no singleton or scope annotation, each lookup builds a fresh use case.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
