/*
 * Builds the single SCDatabaseLocationProviderImpl for Toothpick from the Application found in the
 * root scope. The scope and singleton flags make Toothpick keep that instance there, so every user
 * reads the same provider.
 */
package com.stepstone.base.db;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.db.SCDatabaseLocationProviderImpl.
 */
@SuppressWarnings("all")
public final class SCDatabaseLocationProviderImpl__Factory implements Factory<SCDatabaseLocationProviderImpl> {

  @Override
  public SCDatabaseLocationProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCDatabaseLocationProviderImpl target = new SCDatabaseLocationProviderImpl(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root resolution also means a child scope's Application binding is never used here.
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
