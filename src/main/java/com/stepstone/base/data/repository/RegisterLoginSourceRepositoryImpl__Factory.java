/*
 * Builds the RegisterLoginSourceRepositoryImpl that Toothpick injects, passing it a
 * RegisterLoginSourceProvider from the root scope. getTargetScope returns the root and the scope
 * and singleton flags are true. One repository is therefore created on the first request and then
 * shared, together with the provider it was given at that time.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.RegisterLoginSourceRepositoryImpl.
 */
@SuppressWarnings("all")
public final class RegisterLoginSourceRepositoryImpl__Factory implements Factory<RegisterLoginSourceRepositoryImpl> {

  @Override
  public RegisterLoginSourceRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved before construction, and the repository is built only once, so the provider it
    // receives is not replaced later.
    com.stepstone.base.util.analytics.RegisterLoginSourceProvider param1 = targetScope.getInstance(com.stepstone.base.util.analytics.RegisterLoginSourceProvider.class);
    RegisterLoginSourceRepositoryImpl target = new RegisterLoginSourceRepositoryImpl(param1);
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
