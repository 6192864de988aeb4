/*
 * Creates SwitchInstantMatchJobNotificationsUseCase for Toothpick, wiring in the same two
 * repositories as the expiring-jobs switch: preferences first, notifications second.
 */
package com.stepstone.feature.alerts.domain.interactor;

import alerts.NotificationsRepository;

import toothpick.Factory;
import toothpick.Scope;

import repository.PreferencesRepository;

public final class SwitchInstantMatchJobNotificationsUseCase__Factory implements Factory<SwitchInstantMatchJobNotificationsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SwitchInstantMatchJobNotificationsUseCase createInstance(Scope scope) {
    // Lookups start at the scope passed in, since getTargetScope returns it unchanged; a
    // repository bound in a child scope therefore overrides one bound higher up.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = (PreferencesRepository) targetScope.getInstance(PreferencesRepository.class);
    NotificationsRepository notificationsRepository = (NotificationsRepository) targetScope.getInstance(NotificationsRepository.class);
    SwitchInstantMatchJobNotificationsUseCase switchInstantMatchJobNotificationsUseCase = new SwitchInstantMatchJobNotificationsUseCase(preferencesRepository, notificationsRepository);
    // The new instance is returned without being stored, so callers never share it through this
    // factory.
    return switchInstantMatchJobNotificationsUseCase;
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

  @Override
  public boolean hasSingletonAnnotation() {
    // All annotation flags are false, meaning the use case is unscoped, not cached and has nothing
    // to release.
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
