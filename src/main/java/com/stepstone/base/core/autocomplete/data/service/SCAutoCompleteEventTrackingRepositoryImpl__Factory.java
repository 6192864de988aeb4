/*
 * Builds the autocomplete event tracker from the tracker manager and the usage event factory, both
 * resolved in the root scope. The class is reported as a scoped singleton created in the root
 * scope, so every lookup shares one instance and therefore one remembered field name.
 */
package com.stepstone.base.core.autocomplete.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAutoCompleteEventTrackingRepositoryImpl__Factory implements Factory<SCAutoCompleteEventTrackingRepositoryImpl> {
  @Override
  public SCAutoCompleteEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager p0 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory p1 = targetScope.getInstance(com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory.class);
    return new SCAutoCompleteEventTrackingRepositoryImpl(p0, p1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creating in the root scope means the instance outlives any child scope that first asked for
    // it.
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
