/*
 * Builds a GetOpenEmailNotificationsUrlUseCase for the Toothpick injector. Its one dependency, the
 * SettingsStore, comes from the scope that asks. No scope or singleton flag is set, so every
 * request makes a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.GetOpenEmailNotificationsUrlUseCase.
 */
@SuppressWarnings("all")
public final class GetOpenEmailNotificationsUrlUseCase__Factory implements Factory<GetOpenEmailNotificationsUrlUseCase> {

  @Override
  public GetOpenEmailNotificationsUrlUseCase createInstance(Scope scope) {
    // The scope is resolved first, so the lookup and the new instance use the same scope. Here
    // that is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    GetOpenEmailNotificationsUrlUseCase target = new GetOpenEmailNotificationsUrlUseCase(preferencesRepository);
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
