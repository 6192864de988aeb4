/*
 * Tells Toothpick to build SCInitializerDatabaseTaskFactory with its no-argument constructor and
 * bind it in the root scope as a singleton. All scopes then share one instance.
 */
package com.stepstone.base.common.initializer.db.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory.
 */
@SuppressWarnings("all")
public final class SCInitializerDatabaseTaskFactory__Factory implements Factory<SCInitializerDatabaseTaskFactory> {

  @Override
  public SCInitializerDatabaseTaskFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCInitializerDatabaseTaskFactory target = new SCInitializerDatabaseTaskFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root is used even when a child scope asks, so the instance is not tied to the child
    // scope's lifetime.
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
    // Not releasable, so releasing the scope keeps the singleton in place.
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
