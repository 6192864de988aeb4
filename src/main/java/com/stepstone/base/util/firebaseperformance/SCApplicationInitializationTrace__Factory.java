/*
 * Builds an SCApplicationInitializationTrace by pulling a SettingsStore and an
 * SCFirebasePerformanceApiWrapper from the scope it is asked from and passing them to the
 * constructor. Every annotation flag returns false, so Toothpick caches nothing and each request
 * for the type gets a new object.
 */
package com.stepstone.base.util.firebaseperformance;

import app.api.SettingsStore;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationInitializationTrace__Factory implements Factory<SCApplicationInitializationTrace> {
  @Override
  public SCApplicationInitializationTrace createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    SCFirebasePerformanceApiWrapper firebasePerformanceApiWrapper = targetScope.getInstance(SCFirebasePerformanceApiWrapper.class);
    return new SCApplicationInitializationTrace(settingsStore, firebasePerformanceApiWrapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the caller's own scope, so both dependencies must be reachable from
    // there or from its parents.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
