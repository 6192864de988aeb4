/*
 * Builds the SCMultipleOffersNotificationUtil. createInstance takes the application, the
 * notification helper and the search results intents from the root scope and passes them to the
 * constructor in that order. The scope and singleton flags make the root scope keep the first
 * instance, so every caller shares one util.
 */
package com.stepstone.base.util.fcm.multipleoffers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil.
 */
@SuppressWarnings("all")
public final class SCMultipleOffersNotificationUtil__Factory implements Factory<com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil> {

  @Override
  public com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil createInstance(Scope scope) {
    // The target scope is the root scope, so all three dependencies come from there even when a
    // subscope makes the request.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.search.input.NotificationHelper param2 = targetScope.getInstance(app.search.input.NotificationHelper.class);
    app.navigation.SearchResultsIntents param3 = targetScope.getInstance(app.navigation.SearchResultsIntents.class);
    com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil target = new com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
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
    // Neither releasable flag is set, so releasing the scope's releasable objects does not drop
    // the cached instance.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
