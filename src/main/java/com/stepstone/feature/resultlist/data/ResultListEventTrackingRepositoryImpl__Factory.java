/*
 * Assembles a new ResultListEventTrackingRepositoryImpl per request from an SCEventFactory and an
 * SCTrackerManager looked up from the requesting scope.
 */
package com.stepstone.feature.resultlist.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.resultlist.data.ResultListEventTrackingRepositoryImpl.
 */
@SuppressWarnings("all")
public final class ResultListEventTrackingRepositoryImpl__Factory implements Factory<ResultListEventTrackingRepositoryImpl> {

  @Override
  public ResultListEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the base SCEventFactory type, so the repository receives whatever
    // implementation that type is bound to in this scope tree.
    com.stepstone.base.util.analytics.command.event.factory.SCEventFactory eventFactory = targetScope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCEventFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new ResultListEventTrackingRepositoryImpl(eventFactory, trackerManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Unscoped, so each injection constructs a new repository, though whether the event factory
    // and tracker manager are shared depends on those types' own bindings.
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
