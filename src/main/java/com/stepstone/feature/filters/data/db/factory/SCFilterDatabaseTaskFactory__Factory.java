/*
 * Toothpick factory for SCFilterDatabaseTaskFactory. It always binds the instance to the root
 * scope and reports both scope and singleton annotations, so Toothpick keeps one instance there.
 */
package com.stepstone.feature.filters.data.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFilterDatabaseTaskFactory__Factory implements Factory<SCFilterDatabaseTaskFactory> {
  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Walks up to the root whatever scope is passed, so every child scope gets the same instance.
    return rootScope.getRootScope();
  }

  @Override
  public SCFilterDatabaseTaskFactory createInstance(Scope scope) {
    // The class has no dependencies, so the scope is not consulted.
    return new SCFilterDatabaseTaskFactory();
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
