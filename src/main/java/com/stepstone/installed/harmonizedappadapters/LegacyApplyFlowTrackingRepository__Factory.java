/*
 * Creates the LegacyApplyFlowTrackingRepository from an SCTrackerManager and an ApplyEventFactory.
 * It reports both a scope annotation and a singleton annotation, and it resolves everything from
 * the root scope. Toothpick therefore keeps one instance there and reuses it for requests from any
 * child scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyApplyFlowTrackingRepository__Factory implements Factory<LegacyApplyFlowTrackingRepository> {
  @Override
  public LegacyApplyFlowTrackingRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    ApplyEventFactory applyEventFactory = targetScope.getInstance(ApplyEventFactory.class);
    return new LegacyApplyFlowTrackingRepository(sCTrackerManager, applyEventFactory);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root means the shared instance never picks up bindings that exist only in
    // a child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
