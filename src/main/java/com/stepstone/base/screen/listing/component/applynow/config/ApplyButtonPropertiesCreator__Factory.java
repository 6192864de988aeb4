/*
 * Toothpick factory for ApplyButtonPropertiesCreator. It builds a new creator around the
 * DateFormatter found in the requesting scope, and with every flag false nothing is cached between
 * requests.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonPropertiesCreator.
 */
@SuppressWarnings("all")
public final class ApplyButtonPropertiesCreator__Factory implements Factory<ApplyButtonPropertiesCreator> {

  @Override
  public ApplyButtonPropertiesCreator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The formatter is resolved per request, so the creator gets whatever DateFormatter that scope
    // provides.
    com.stepstone.base.util.DateFormatter param1 = targetScope.getInstance(com.stepstone.base.util.DateFormatter.class);
    ApplyButtonPropertiesCreator target = new ApplyButtonPropertiesCreator(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No move to the root scope: the creator lives where it was requested.
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
