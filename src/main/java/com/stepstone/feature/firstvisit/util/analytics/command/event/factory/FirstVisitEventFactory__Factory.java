/*
 * Toothpick factory for FirstVisitEventFactory, whose only dependency is the Application. It moves
 * the lookup to the root scope. Because the scope and singleton flags are set, one instance lives
 * there and is shared with every scope below it, including the requests made by
 * FirstVisitEventTrackingRepositoryImpl__Factory.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory.
 */
@SuppressWarnings("all")
public final class FirstVisitEventFactory__Factory implements Factory<com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory> {

  @Override
  public com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The Application must be obtainable from the root scope, because lookups never descend into
    // child scopes.
    android.app.Application param1 = scope.getInstance(android.app.Application.class);
    com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory target = new com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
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
