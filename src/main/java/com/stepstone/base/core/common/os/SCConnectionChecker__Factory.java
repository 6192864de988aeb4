/*
 * Lets Toothpick build SCConnectionChecker. createInstance gets the Application from the root
 * scope and passes it to the constructor, which looks up the ConnectivityManager. The singleton
 * flags and the root target scope mean every scope shares one checker, together with its observer
 * list and network callback.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.os.SCConnectionChecker.
 */
@SuppressWarnings("all")
public final class SCConnectionChecker__Factory implements Factory<SCConnectionChecker> {

  @Override
  public SCConnectionChecker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // One shared instance is needed here, or each scope would register its own network callback.
    SCConnectionChecker target = new SCConnectionChecker(param1);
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
