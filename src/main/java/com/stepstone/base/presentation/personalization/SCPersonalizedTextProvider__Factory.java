/*
 * Toothpick factory that builds SCPersonalizedTextProvider from a UserAccountRepository and an
 * SCResourcesRepository taken from the requesting scope. All flags are false, so nothing is cached
 * and each request gets a new provider.
 */
package com.stepstone.base.presentation.personalization;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider.
 */
@SuppressWarnings("all")
public final class SCPersonalizedTextProvider__Factory implements Factory<SCPersonalizedTextProvider> {

  @Override
  public SCPersonalizedTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor order and passed by position, so param1 and param2
    // must match the constructor's parameters.
    app.api.UserAccountRepository param1 = targetScope.getInstance(app.api.UserAccountRepository.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    SCPersonalizedTextProvider target = new SCPersonalizedTextProvider(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is the target scope, so dependencies come from it and the scopes it
    // inherits from.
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
