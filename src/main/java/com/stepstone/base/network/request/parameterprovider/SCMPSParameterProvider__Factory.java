/*
 * Lets Toothpick build SCMPSParameterProvider from four root-scope dependencies: FeatureFlags,
 * SCSessionUtil, UserAccountRepository and SettingsStore. The root target and the singleton flags
 * give one instance shared by all scopes. So each dependency is resolved once, when that instance
 * is first built.
 */
package com.stepstone.base.network.request.parameterprovider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider.
 */
@SuppressWarnings("all")
public final class SCMPSParameterProvider__Factory implements Factory<SCMPSParameterProvider> {

  @Override
  public SCMPSParameterProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.search.input.FeatureFlags param1 = targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.base.util.SCSessionUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.api.UserAccountRepository param3 = targetScope.getInstance(app.api.UserAccountRepository.class);
    app.api.SettingsStore param4 = targetScope.getInstance(app.api.SettingsStore.class);
    // Arguments go in the constructor's order. All four have different types, so a mismatch fails
    // to compile rather than swapping values.
    SCMPSParameterProvider target = new SCMPSParameterProvider(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
