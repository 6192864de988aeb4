/*
 * Toothpick factory for SCDiscoverConfigurationFactory. The class takes no constructor arguments,
 * so nothing is looked up. Since every flag is false, a new object is returned for each injection
 * in the requesting scope.
 */
package com.stepstone.feature.discover.presentation.view.screenconfiguration.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.discover.presentation.view.screenconfiguration.factory.SCDiscoverConfigurationFactory.
 */
@SuppressWarnings("all")
public final class SCDiscoverConfigurationFactory__Factory implements Factory<SCDiscoverConfigurationFactory> {

  @Override
  public SCDiscoverConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SCDiscoverConfigurationFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged because no scope annotation applies.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False means Toothpick does not cache the created instance.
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
