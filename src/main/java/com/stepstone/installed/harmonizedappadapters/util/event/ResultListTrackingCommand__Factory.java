/*
 * Builds ResultListTrackingCommand objects for the Toothpick injector: createInstance resolves the
 * Application, a ResultListEvent and a Map of Adobe event labels from the scope and passes them to
 * the constructor in that order.
 */
package com.stepstone.installed.harmonizedappadapters.util.event;

import android.app.Application;

import resultlist.analytics.ResultListEvent;

import java.util.Map;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListTrackingCommand__Factory implements Factory<ResultListTrackingCommand> {
  @Override
  public ResultListTrackingCommand createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    ResultListEvent resultListEvent = toothpickScope.getInstance(resultlist.analytics.ResultListEvent.class);
    Map adobeEventLabels = toothpickScope.getInstance(java.util.Map.class);
    ResultListTrackingCommand instance = new ResultListTrackingCommand(app, resultListEvent, adobeEventLabels);
    return instance;
  }

  /**
   * Stays in the caller's scope; every flag is false, so nothing is cached, and each request runs
   * createInstance again and returns a new command.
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
