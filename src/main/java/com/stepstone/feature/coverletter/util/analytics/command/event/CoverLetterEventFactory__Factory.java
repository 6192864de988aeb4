/*
 * Builds CoverLetterEventFactory objects for Toothpick: createInstance takes the Application from
 * the scope given by getTargetScope, which is the caller's own scope, and passes it to the
 * constructor.
 */
package com.stepstone.feature.coverletter.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterEventFactory__Factory implements Factory<CoverLetterEventFactory> {
  @Override
  public boolean hasSingletonAnnotation() {
    // Every annotation flag returns false, so no instance is kept in a scope and each
    // createInstance call yields a new object.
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
  public CoverLetterEventFactory createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new CoverLetterEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
