/*
 * Creates the LegacyResultListTrackingRepository from an SCTrackerManager and a
 * ResultListEventFactory, both looked up in the root scope. The scope and singleton flags are
 * true, so Toothpick creates it once and returns the same instance to requests from any scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ResultListEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyResultListTrackingRepository__Factory implements Factory<LegacyResultListTrackingRepository> {
  @Override
  public LegacyResultListTrackingRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    ResultListEventFactory resultListEventFactory = targetScope.getInstance(ResultListEventFactory.class);
    return new LegacyResultListTrackingRepository(sCTrackerManager, resultListEventFactory);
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
    // Setting this to false while keeping the root target scope would make Toothpick build a new
    // repository for each request.
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
