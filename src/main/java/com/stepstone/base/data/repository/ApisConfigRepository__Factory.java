/*
 * Builds the ApisConfigRepository that Toothpick injects, giving it a BuildConfigAccessor from the
 * root scope. The scope and singleton flags, together with the root target scope, keep one
 * repository for the application. BuildConfigAccessor's own factory makes that accessor a root
 * singleton too, so each is created once.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.ApisConfigRepository.
 */
@SuppressWarnings("all")
public final class ApisConfigRepository__Factory implements Factory<ApisConfigRepository> {

  @Override
  public ApisConfigRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Requested before construction, so the first repository request also creates the accessor.
    com.stepstone.base.data.repository.BuildConfigAccessor param1 = targetScope.getInstance(com.stepstone.base.data.repository.BuildConfigAccessor.class);
    ApisConfigRepository target = new ApisConfigRepository(param1);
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
