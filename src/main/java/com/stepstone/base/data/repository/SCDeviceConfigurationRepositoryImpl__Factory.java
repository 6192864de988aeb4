/*
 * Builds the one SCDeviceConfigurationRepositoryImpl of the app for Toothpick. The instance is
 * made in the root scope from the Application bound there. Toothpick keeps that instance for later
 * lookups, because the factory reports both a scope and a singleton annotation.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SCDeviceConfigurationRepositoryImpl.
 */
@SuppressWarnings("all")
public final class SCDeviceConfigurationRepositoryImpl__Factory implements Factory<SCDeviceConfigurationRepositoryImpl> {

  @Override
  public SCDeviceConfigurationRepositoryImpl createInstance(Scope scope) {
    // Lookups go to the root scope, not the scope that asked, so the Application must be bound at
    // the root. A binding made only in a child scope is never seen here.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCDeviceConfigurationRepositoryImpl target = new SCDeviceConfigurationRepositoryImpl(param1);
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
