package com.stepstone.base.service.login;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.service.login.SCLoginBinderFactory.
 */
@SuppressWarnings("all")
public final class SCLoginBinderFactory__Factory implements Factory<SCLoginBinderFactory> {

  @Override
  public SCLoginBinderFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCLoginBinderFactory target = new SCLoginBinderFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
