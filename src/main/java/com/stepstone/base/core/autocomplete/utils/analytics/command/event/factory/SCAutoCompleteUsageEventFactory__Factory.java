/*
 * Builds the single SCAutoCompleteUsageEventFactory that Toothpick keeps in the root scope,
 * passing it the Application bound there.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory.SCAutoCompleteUsageEventFactory.
 */
@SuppressWarnings("all")
public final class SCAutoCompleteUsageEventFactory__Factory implements Factory<SCAutoCompleteUsageEventFactory> {

  @Override
  public SCAutoCompleteUsageEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is looked up in the root scope, not in the scope that asked, so it must be
    // bound at the root.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCAutoCompleteUsageEventFactory target = new SCAutoCompleteUsageEventFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Together with the scope and singleton flags, this keeps one shared instance for the app
    // instead of one per child scope.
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
