/*
 * Toothpick factory for SCDatabaseHelperProvider. It resolves the Application and the LabeledValue
 * from the scope it is asked in and passes them to the constructor in that order. All annotation
 * flags are false, so each call makes a new provider.
 */
package com.stepstone.base.db.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.db.di.SCDatabaseHelperProvider.
 */
@SuppressWarnings("all")
public final class SCDatabaseHelperProvider__Factory implements Factory<SCDatabaseHelperProvider> {

  @Override
  public SCDatabaseHelperProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.database.LabeledValue param2 = targetScope.getInstance(app.database.LabeledValue.class);
    SCDatabaseHelperProvider target = new SCDatabaseHelperProvider(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps the provider in whatever scope asked for it, not in the
    // root.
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
