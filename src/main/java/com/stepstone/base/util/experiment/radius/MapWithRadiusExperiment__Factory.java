/*
 * Toothpick factory that builds the map-with-radius experiment from the experiment registry and
 * the search radius repository. Every flag is false and the target scope is the caller's scope, so
 * each request creates a new, unscoped instance.
 */
package com.stepstone.base.util.experiment.radius;

import toothpick.Factory;
import toothpick.Scope;

import yd.SearchRadiusRepository;

import zd.ExperimentRegistry;

public final class MapWithRadiusExperiment__Factory implements Factory<MapWithRadiusExperiment> {
  @Override
  public MapWithRadiusExperiment createInstance(Scope scope) {
    // Both dependencies are looked up in the requesting scope, so bindings overridden in a child
    // scope win over those of its parents.
    Scope targetScope = getTargetScope(scope);
    return new MapWithRadiusExperiment(targetScope.getInstance(ExperimentRegistry.class), targetScope.getInstance(SearchRadiusRepository.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned unchanged, which fits the unscoped flags.
    return scope;
  }
}
