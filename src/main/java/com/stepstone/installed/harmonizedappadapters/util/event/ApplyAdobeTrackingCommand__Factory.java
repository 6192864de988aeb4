/*
 * Builds ApplyAdobeTrackingCommand objects for the Toothpick injector. createInstance asks the
 * scope for an Application, an ApplyEvent and a Map of Adobe event labels, then passes them to the
 * constructor in that order. getTargetScope hands back the caller's scope unchanged. All five
 * annotation flags report false, so the injector keeps no shared instance and builds a new command
 * on each request.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import apply.ApplyEvent;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyAdobeTrackingCommand__Factory implements Factory<ApplyAdobeTrackingCommand> {
  @Override
  public ApplyAdobeTrackingCommand createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    ApplyEvent applyEvent = toothpickScope.getInstance(apply.ApplyEvent.class);
    Map adobeEventLabels = toothpickScope.getInstance(java.util.Map.class);
    ApplyAdobeTrackingCommand instance = new ApplyAdobeTrackingCommand(app, applyEvent, adobeEventLabels);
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
