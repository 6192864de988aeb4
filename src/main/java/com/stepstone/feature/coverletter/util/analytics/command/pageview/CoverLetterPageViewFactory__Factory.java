/*
 * Supplies CoverLetterPageViewFactory objects through Toothpick by resolving the Application from
 * the caller's scope, which getTargetScope returns unchanged, and passing it as the constructor's
 * argument.
 */
package com.stepstone.feature.coverletter.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterPageViewFactory__Factory implements Factory<CoverLetterPageViewFactory> {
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
  public CoverLetterPageViewFactory createInstance(Scope scope) {
    // The Application lookup starts at this scope and may be met by an ancestor's binding; nothing
    // is cached, since every flag above returns false.
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new CoverLetterPageViewFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
