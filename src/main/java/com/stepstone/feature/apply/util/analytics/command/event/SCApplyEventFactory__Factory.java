/*
 * Toothpick factory for SCApplyEventFactory. createInstance takes the Application and the
 * serialized-events helper from the scope it is given and passes them to the constructor. Every
 * annotation flag is false and the scope stays as given, so each request gets a new event factory
 * resolved from the caller's scope chain.
 */
package com.stepstone.feature.apply.util.analytics.command.event;

import android.app.Application;
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;
import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyEventFactory__Factory implements Factory<SCApplyEventFactory> {
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public SCApplyEventFactory createInstance(Scope scope) {
    // getTargetScope returns its argument, so this reassignment keeps the caller's scope.
    scope = getTargetScope(scope);
    Application application = scope.getInstance(Application.class);
    SCSerializedEventsHelper serializedEventsHelper = scope.getInstance(SCSerializedEventsHelper.class);
    // The arguments follow the constructor order, with the application first.
    return new SCApplyEventFactory(application, serializedEventsHelper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
