/*
 * Produces a new ResultListSearchBarConfig on each request, built from the DeviceCapabilities
 * found in the requesting scope; with all annotation checks false, no instance is cached, so each
 * caller holds its own.
 */
package com.stepstone.base.util.experiment.resultlist;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig.
 */
@SuppressWarnings("all")
public final class ResultListSearchBarConfig__Factory implements Factory<com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig> {

  @Override
  public com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The only dependency is DeviceCapabilities, resolved from the caller's scope or its parents.
    app.api.DeviceCapabilities param1 = targetScope.getInstance(app.api.DeviceCapabilities.class);
    com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig target = new com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig(param1);
    return target;
  }

  /**
   * The scope is returned unchanged, so resolution and lifetime follow the scope that asked rather
   * than the root.
   */
  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
