/*
 * Creates SCFirebaseABCExperimentUtil from ExperimentConfigStore and FeatureFlags. The scope and
 * singleton flags are true and the target is the root scope, so the injector builds the instance
 * there. The singleton flag marks it to be kept there rather than rebuilt per request.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCFirebaseABCExperimentUtil.
 */
@SuppressWarnings("all")
public final class SCFirebaseABCExperimentUtil__Factory implements Factory<com.stepstone.base.util.SCFirebaseABCExperimentUtil> {

  @Override
  public com.stepstone.base.util.SCFirebaseABCExperimentUtil createInstance(Scope scope) {
    // Because the target is the root scope, both dependencies must be resolvable from the root,
    // whichever scope made the request.
    Scope targetScope = getTargetScope(scope);
    app.api.ExperimentConfigStore experimentConfigStore = (app.api.ExperimentConfigStore) targetScope.getInstance(app.api.ExperimentConfigStore.class);
    app.search.input.FeatureFlags featureFlags = (app.search.input.FeatureFlags) targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.base.util.SCFirebaseABCExperimentUtil target = new com.stepstone.base.util.SCFirebaseABCExperimentUtil(experimentConfigStore, featureFlags);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // The requesting scope is replaced by the root of its tree.
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
