/*
 * Builds ApplyTrackingCommand objects for the Toothpick injector, taking both label maps that the
 * Adobe and Firebase variants take one at a time. createInstance resolves the Application, an
 * ApplyEvent, and Maps of Firebase and Adobe event labels, then calls the constructor with them in
 * that order.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import apply.ApplyEvent;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyTrackingCommand__Factory implements Factory<ApplyTrackingCommand> {
  @Override
  public ApplyTrackingCommand createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    ApplyEvent applyEvent = toothpickScope.getInstance(apply.ApplyEvent.class);
    Map firebaseEventLabels = toothpickScope.getInstance(java.util.Map.class);
    Map adobeEventLabels = toothpickScope.getInstance(java.util.Map.class);
    ApplyTrackingCommand instance = new ApplyTrackingCommand(app, applyEvent, firebaseEventLabels, adobeEventLabels);
    return instance;
  }

  /**
   * Returns the given scope, so lookups and the new instance stay there; all flags are false, so
   * each request yields a fresh command.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
