/*
 * Supplies one PushNotificationTitleProvider for the whole app: requests are redirected to the
 * root scope, the Application, SCTrackerManager and SCResourcesRepository are taken from there,
 * and the true scope and singleton checks keep the built instance cached in the root.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fcm.PushNotificationTitleProvider.
 */
@SuppressWarnings("all")
public final class PushNotificationTitleProvider__Factory implements Factory<com.stepstone.base.util.fcm.PushNotificationTitleProvider> {

  @Override
  public com.stepstone.base.util.fcm.PushNotificationTitleProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All three lookups use the root scope, so bindings that exist only in child scopes are never
    // seen here.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.SCTrackerManager param2 = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param3 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.base.util.fcm.PushNotificationTitleProvider target = new com.stepstone.base.util.fcm.PushNotificationTitleProvider(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Any scope that asks is mapped to the root, whichever child it is.
    return rootScope.getRootScope();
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
