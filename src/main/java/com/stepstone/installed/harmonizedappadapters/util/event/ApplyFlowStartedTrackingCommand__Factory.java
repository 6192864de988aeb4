/*
 * Builds ApplyFlowStartedTrackingCommand objects for the Toothpick injector: createInstance
 * resolves the Application, an SCSerializedEventsHelper, a Map of Firebase attributes and a String
 * event label from the scope and hands them to the constructor in that order.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyFlowStartedTrackingCommand__Factory implements Factory<ApplyFlowStartedTrackingCommand> {
  @Override
  public ApplyFlowStartedTrackingCommand createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    SCSerializedEventsHelper eventsHelper = toothpickScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
    Map firebaseAttributes = toothpickScope.getInstance(java.util.Map.class);
    String appEventLabel = toothpickScope.getInstance(java.lang.String.class);
    ApplyFlowStartedTrackingCommand instance = new ApplyFlowStartedTrackingCommand(app, eventsHelper, firebaseAttributes, appEventLabel);
    return instance;
  }

  /**
   * No scope redirection: instances are built in the scope the injector passed in.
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

  /**
   * All flags are false, so Toothpick treats the class as unscoped and calls createInstance for
   * each injection rather than reusing an instance.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
