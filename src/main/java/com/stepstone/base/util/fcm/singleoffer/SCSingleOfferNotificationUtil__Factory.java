/*
 * Builds the SCSingleOfferNotificationUtil. createInstance resolves the application, the
 * notification helper and the listing intents from the root scope and hands them to the
 * constructor in that order. With the scope and singleton flags set, the root scope keeps the
 * first instance and returns it to every later caller.
 */
package com.stepstone.base.util.fcm.singleoffer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil.
 */
@SuppressWarnings("all")
public final class SCSingleOfferNotificationUtil__Factory implements Factory<com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil> {

  @Override
  public com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil createInstance(Scope scope) {
    // The root scope is used, so the util and its dependencies are tied to the root scope rather
    // than to any screen scope that first asked for them.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.search.input.NotificationHelper param2 = targetScope.getInstance(app.search.input.NotificationHelper.class);
    app.navigation.ListingIntents param3 = targetScope.getInstance(app.navigation.ListingIntents.class);
    com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil target = new com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil(param1, param2, param3);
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
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
