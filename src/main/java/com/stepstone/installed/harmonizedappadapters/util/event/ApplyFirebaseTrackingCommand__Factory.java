/*
 * Builds ApplyFirebaseTrackingCommand objects for the Toothpick injector: createInstance resolves
 * the Application and a Map of Firebase event labels from the scope and passes them to the
 * constructor in that order.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyFirebaseTrackingCommand__Factory implements Factory<ApplyFirebaseTrackingCommand> {
  @Override
  public ApplyFirebaseTrackingCommand createInstance(Scope scope) {
    // getTargetScope returns the scope as given, and every annotation flag is false, so the
    // command is not cached and each injection gets a new one.
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    Map firebaseEventLabels = toothpickScope.getInstance(java.util.Map.class);
    ApplyFirebaseTrackingCommand instance = new ApplyFirebaseTrackingCommand(app, firebaseEventLabels);
    return instance;
  }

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
