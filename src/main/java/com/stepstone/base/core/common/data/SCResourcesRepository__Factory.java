/*
 * Gives Toothpick the SCResourcesRepository. createInstance takes the Application from the root
 * scope and builds the repository with it. The flags declare a scoped singleton that is never
 * released, so the first instance serves the whole app.
 */
package com.stepstone.base.core.common.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.data.SCResourcesRepository.
 */
@SuppressWarnings("all")
public final class SCResourcesRepository__Factory implements Factory<SCResourcesRepository> {

  @Override
  public SCResourcesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCResourcesRepository target = new SCResourcesRepository(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The factory is bound to the root scope, so a child scope asking for the repository gets the
    // shared instance rather than one of its own.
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
