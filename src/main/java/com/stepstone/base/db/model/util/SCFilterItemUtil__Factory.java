/*
 * Lets Toothpick build SCFilterItemUtil with its no-arg constructor; the flags mark it as scoped
 * and a singleton, neither releasable nor made by a provides method.
 */
package com.stepstone.base.db.model.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Keeps one instance for the whole app, held in the root scope.
 */
public final class SCFilterItemUtil__Factory implements Factory<com.stepstone.base.db.model.util.SCFilterItemUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.db.model.util.SCFilterItemUtil createInstance(Scope scope) {
    // Has no dependencies, so nothing is read from the scope.
    return new com.stepstone.base.db.model.util.SCFilterItemUtil();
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Every request goes to the root scope, so child scopes share its one instance.
    return scope.getRootScope();
  }
}
