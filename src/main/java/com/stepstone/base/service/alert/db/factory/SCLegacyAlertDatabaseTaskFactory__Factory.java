/*
 * Toothpick factory that builds a new SCLegacyAlertDatabaseTaskFactory each time one is requested.
 * All scope and singleton markers are false, so no instance is cached and reused.
 */
package com.stepstone.base.service.alert.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLegacyAlertDatabaseTaskFactory__Factory implements Factory<SCLegacyAlertDatabaseTaskFactory> {
  @Override
  public SCLegacyAlertDatabaseTaskFactory createInstance(Scope scope) {
    // The constructor takes no arguments, so the scope is never consulted.
    return new SCLegacyAlertDatabaseTaskFactory();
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
