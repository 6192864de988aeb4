/*
 * Lets Toothpick build SendApplicationTraceRepositoryImpl around an
 * SCFirebasePerformanceApiWrapper. ApplyFeatureModule binds SendApplicationTraceRepository to this
 * class. With no scope or singleton flag set, each injection builds a new repository, while the
 * wrapper it gets is shared only if its own binding makes it so.
 */
package com.stepstone.feature.apply.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendApplicationTraceRepositoryImpl__Factory implements Factory<SendApplicationTraceRepositoryImpl> {
  @Override
  public SendApplicationTraceRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper firebasePerformanceApiWrapper = targetScope.getInstance(com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper.class);
    return new SendApplicationTraceRepositoryImpl(firebasePerformanceApiWrapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
