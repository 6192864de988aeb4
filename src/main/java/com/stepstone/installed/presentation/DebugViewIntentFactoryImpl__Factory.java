/*
 * Supplies Toothpick with DebugViewIntentFactoryImpl, looking up its BeeHelper in the requesting
 * scope and passing it to the constructor, with nothing cached.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for DebugViewIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class DebugViewIntentFactoryImpl__Factory implements Factory<DebugViewIntentFactoryImpl> {
  @Override
  public DebugViewIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getInstance may itself build the helper and its own dependencies before this constructor
    // runs.
    com.stepstone.base.util.bee.BeeHelper beeHelper = targetScope.getInstance(com.stepstone.base.util.bee.BeeHelper.class);
    return new DebugViewIntentFactoryImpl(beeHelper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped: the caller's scope is the target, so child-scope bindings of the helper are
    // visible here.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
