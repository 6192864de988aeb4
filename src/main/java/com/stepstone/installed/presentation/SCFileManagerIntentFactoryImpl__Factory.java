/*
 * Builds SCFileManagerIntentFactoryImpl for Toothpick, fetching the FeatureFlags instance from the
 * requesting scope and handing it to the constructor as featureResolver.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCFileManagerIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class SCFileManagerIntentFactoryImpl__Factory implements Factory<SCFileManagerIntentFactoryImpl> {
  @Override
  public SCFileManagerIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup key is the FeatureFlags class, not the variable name, so whatever is bound to
    // that type is injected.
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    return new SCFileManagerIntentFactoryImpl(featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped, so the caller's scope and its parents supply the flags.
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
