/*
 * Builds a new PushAlertAttributesProviderFactory on each request with the
 * PushNotificationTitleProvider from the requesting scope; this factory caches nothing, but that
 * dependency's own factory is root-scoped, so every instance built here shares one title provider.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory.
 */
@SuppressWarnings("all")
public final class PushAlertAttributesProviderFactory__Factory implements Factory<com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory> {

  @Override
  public com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup starts in the caller's scope; the title provider's own factory then moves it to
    // the root scope.
    com.stepstone.base.util.fcm.PushNotificationTitleProvider param1 = targetScope.getInstance(com.stepstone.base.util.fcm.PushNotificationTitleProvider.class);
    com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory target = new com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
