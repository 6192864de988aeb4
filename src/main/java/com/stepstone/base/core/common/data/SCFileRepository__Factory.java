/*
 * Lets Toothpick build SCFileRepository. createInstance fetches the Application from the root
 * scope and hands it to the constructor. getTargetScope returns the root scope and both scope
 * flags are true, so the first repository made is cached there and reused by every scope of the
 * app.
 */
package com.stepstone.base.core.common.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.data.SCFileRepository.
 */
@SuppressWarnings("all")
public final class SCFileRepository__Factory implements Factory<SCFileRepository> {

  @Override
  public SCFileRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCFileRepository target = new SCFileRepository(param1);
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
    // False means the cached instance is never released, so it lives as long as the root scope.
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
