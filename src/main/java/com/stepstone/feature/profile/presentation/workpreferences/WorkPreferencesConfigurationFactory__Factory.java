/*
 * Creates a new WorkPreferencesConfigurationFactory on each request through its no-argument
 * constructor, so nothing is resolved from the scope.
 */
package com.stepstone.feature.profile.presentation.workpreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkPreferencesConfigurationFactory__Factory implements Factory<WorkPreferencesConfigurationFactory> {
  @Override
  public WorkPreferencesConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new WorkPreferencesConfigurationFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With every flag false, Toothpick caches nothing, and each injection site receives a separate
    // instance.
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
