/*
 * Builds an SCIndividualTaskInitializationTrace in the scope it is asked in, taking the Firebase
 * Performance wrapper from that same scope. No scope or singleton flag is set, so every request
 * gets a new trace object and two startup tasks never share one.
 */
package com.stepstone.base.util.firebaseperformance;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace.
 */
@SuppressWarnings("all")
public final class SCIndividualTaskInitializationTrace__Factory implements Factory<SCIndividualTaskInitializationTrace> {

  @Override
  public SCIndividualTaskInitializationTrace createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper param1 = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    SCIndividualTaskInitializationTrace target = new SCIndividualTaskInitializationTrace(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the requesting scope itself, unlike the singleton factories, which move to the root
    // scope.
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
