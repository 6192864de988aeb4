/*
 * Builds the single UserProfileWorkServiceImpl for Toothpick from the Application found in the
 * root scope. The scope and singleton flags make Toothpick keep that first instance in the root
 * scope for every later injection.
 */
package com.stepstone.base.data.service.work;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.service.work.UserProfileWorkServiceImpl.
 */
@SuppressWarnings("all")
public final class UserProfileWorkServiceImpl__Factory implements Factory<UserProfileWorkServiceImpl> {

  @Override
  public UserProfileWorkServiceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    UserProfileWorkServiceImpl target = new UserProfileWorkServiceImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope both resolves the Application and holds the kept instance.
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
