/*
 * Returns a new WorkPreferencesFragmentFactory for every request using its no-argument
 * constructor, with no dependencies taken from the scope.
 */
package com.stepstone.feature.profile.presentation.workpreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkPreferencesFragmentFactory__Factory implements Factory<WorkPreferencesFragmentFactory> {
  @Override
  public WorkPreferencesFragmentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new WorkPreferencesFragmentFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped and not a singleton, so two injections never receive the same instance.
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
