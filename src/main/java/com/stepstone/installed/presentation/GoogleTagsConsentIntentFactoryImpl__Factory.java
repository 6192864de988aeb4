/*
 * Gives Toothpick a way to construct this consent intent factory from the Application found
 * through the requesting scope, with no caching.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for GoogleTagsConsentIntentFactoryImpl: builds it with its constructor dependencies from the target scope.
 */
public final class GoogleTagsConsentIntentFactoryImpl__Factory implements Factory<GoogleTagsConsentIntentFactoryImpl> {
  @Override
  public GoogleTagsConsentIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved through the caller's scope and its parents, since getTargetScope returns that scope
    // unchanged.
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new GoogleTagsConsentIntentFactoryImpl(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The singleton and scope flags are false, so repeated injections create separate instances.
   */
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
