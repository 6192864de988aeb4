/*
 * Creates one SCProfileEventFactory for the whole application, built from the Application object
 * found in the root scope.
 */
package com.stepstone.feature.profile.utils.analytics.command.event;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileEventFactory__Factory implements Factory<SCProfileEventFactory> {
  @Override
  public SCProfileEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCProfileEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Targets the root scope, so the cached instance outlives activity scopes and every scope in
    // the tree sees the same one.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Scope and singleton flags make the first instance built in the root scope the one that all
    // later requests get.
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
