/*
 * Builds the ResultListEventFactory singleton for the Toothpick injector, passing only the
 * Application resolved from the root scope to the constructor.
 */
package com.stepstone.installed.harmonizedappadapters.util.event.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListEventFactory__Factory implements Factory<ResultListEventFactory> {
  @Override
  public ResultListEventFactory createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    Application app = toothpickScope.getInstance(android.app.Application.class);
    ResultListEventFactory instance = new ResultListEventFactory(app);
    return instance;
  }

  /**
   * Redirecting to the root scope, together with the true scope and singleton flags, keeps a
   * single instance there that child scopes reach through their parent chain.
   */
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
