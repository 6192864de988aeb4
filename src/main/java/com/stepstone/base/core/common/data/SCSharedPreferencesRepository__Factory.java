/*
 * Lets Toothpick build SCSharedPreferencesRepository. createInstance looks up the Application in
 * the root scope and passes it to the constructor, which opens the preferences file.
 * getTargetScope returns the root scope and the scope and singleton flags are true, so one
 * repository is shared app-wide and is never released.
 */
package com.stepstone.base.core.common.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.data.SCSharedPreferencesRepository.
 */
@SuppressWarnings("all")
public final class SCSharedPreferencesRepository__Factory implements Factory<SCSharedPreferencesRepository> {

  @Override
  public SCSharedPreferencesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Taking the Application from the root scope keeps the preferences tied to the app, not to a
    // screen's scope.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    SCSharedPreferencesRepository target = new SCSharedPreferencesRepository(param1);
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
