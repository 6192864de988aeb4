/*
 * Builds the ApplyEventFactory singleton for the Toothpick injector. getTargetScope redirects to
 * the root scope, and the scope and singleton flags are true. As a result one instance is created
 * there from the Application and an SCSerializedEventsHelper, and that instance is reused for
 * later requests.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory;

import android.app.Application;

import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyEventFactory__Factory implements Factory<ApplyEventFactory> {
  @Override
  public ApplyEventFactory createInstance(Scope scope) {
    // Dependencies are resolved from the root scope, not the requesting one, so they have to be
    // bound at the root to be found.
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    SCSerializedEventsHelper serializedEventsHelper = toothpickScope.getInstance(com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.class);
    ApplyEventFactory instance = new ApplyEventFactory(app, serializedEventsHelper);
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
}
