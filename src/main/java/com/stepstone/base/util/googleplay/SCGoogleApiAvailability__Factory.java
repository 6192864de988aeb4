/*
 * Builds the SCGoogleApiAvailability with the application taken from the root scope. The scope and
 * singleton flags make the root scope keep that one instance, so every caller checks through the
 * same object and the application context.
 */
package com.stepstone.base.util.googleplay;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.googleplay.SCGoogleApiAvailability.
 */
@SuppressWarnings("all")
public final class SCGoogleApiAvailability__Factory implements Factory<com.stepstone.base.util.googleplay.SCGoogleApiAvailability> {

  @Override
  public com.stepstone.base.util.googleplay.SCGoogleApiAvailability createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Application is used rather than a screen's context, so the long-lived singleton holds no
    // activity.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.googleplay.SCGoogleApiAvailability target = new com.stepstone.base.util.googleplay.SCGoogleApiAvailability(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
