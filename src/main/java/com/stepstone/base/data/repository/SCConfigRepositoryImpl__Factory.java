/*
 * Creates the SCConfigRepositoryImpl for Toothpick from the Application, a settings store and an
 * ApisConfigRepository from the same package. Creation goes to the root scope, and the scope and
 * singleton flags make Toothpick keep one instance there.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class SCConfigRepositoryImpl__Factory implements Factory<SCConfigRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCConfigRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // ApisConfigRepository needs no import because it sits in this package, and it is resolved
    // from the root scope like the other two.
    SCConfigRepositoryImpl sCConfigRepositoryImpl = new SCConfigRepositoryImpl(scope.getInstance(Application.class), scope.getInstance(SettingsStore.class), scope.getInstance(ApisConfigRepository.class));
    return sCConfigRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
