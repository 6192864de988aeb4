/*
 * Builds a GetEmailConfigurationUseCase for the Toothpick injector. It fetches the SCSessionUtil,
 * the SCUserProvider and the SettingsStore from the scope that asks and passes them to the
 * constructor in that order. Every flag is false, so nothing is cached and each request returns a
 * new use case.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase.
 */
@SuppressWarnings("all")
public final class GetEmailConfigurationUseCase__Factory implements Factory<GetEmailConfigurationUseCase> {

  @Override
  public GetEmailConfigurationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups go through the caller's scope, because getTargetScope returns it
    // unchanged, so child-scope bindings take precedence.
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.util.SCUserProvider userProvider = targetScope.getInstance(com.stepstone.base.util.SCUserProvider.class);
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    GetEmailConfigurationUseCase target = new GetEmailConfigurationUseCase(sessionUtil, userProvider, preferencesRepository);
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
