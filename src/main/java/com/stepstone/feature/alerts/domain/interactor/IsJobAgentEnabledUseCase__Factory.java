/*
 * Builds an IsJobAgentEnabledUseCase for the Toothpick injector and gives it the FeatureFlags from
 * the scope that asks. All flags are false, so each request makes a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase.
 */
@SuppressWarnings("all")
public final class IsJobAgentEnabledUseCase__Factory implements Factory<IsJobAgentEnabledUseCase> {

  @Override
  public IsJobAgentEnabledUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FeatureFlags is looked up in whichever scope made the request, so a child scope that binds
    // its own FeatureFlags changes what this use case sees.
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    IsJobAgentEnabledUseCase target = new IsJobAgentEnabledUseCase(featureResolver);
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
