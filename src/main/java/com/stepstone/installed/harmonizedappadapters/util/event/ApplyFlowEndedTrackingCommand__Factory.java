/*
 * Builds ApplyFlowEndedTrackingCommand objects for the Toothpick injector. createInstance resolves
 * five constructor arguments from the scope: the Application, an SCSerializedEventsHelper, two
 * Maps of Firebase and Adobe attributes, and a String event label. They are passed in the
 * constructor's parameter order, so swapping the two Map locals would swap the attribute sets
 * without any type error.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyFlowEndedTrackingCommand__Factory implements Factory<ApplyFlowEndedTrackingCommand> {
  @Override
  public ApplyFlowEndedTrackingCommand createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    SCSerializedEventsHelper eventsHelper = toothpickScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
    Map firebaseAttributes = toothpickScope.getInstance(java.util.Map.class);
    Map adobeAttributes = toothpickScope.getInstance(java.util.Map.class);
    String appEventLabel = toothpickScope.getInstance(java.lang.String.class);
    ApplyFlowEndedTrackingCommand instance = new ApplyFlowEndedTrackingCommand(app, eventsHelper, firebaseAttributes, adobeAttributes, appEventLabel);
    return instance;
  }

  /**
   * Resolves in the caller's own scope, and every flag below is false, so nothing is cached and
   * each request builds a new command.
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
