/*
 * Provides the expiring-offer notification helper as a single shared instance. It resolves the
 * Application, the expiring-offer settings, the notification helper and the listing intents from
 * the root scope, and it builds the object from those four values.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import android.app.Application;

import app.navigation.ListingIntents;
import app.search.input.NotificationHelper;

import toothpick.Factory;
import toothpick.Scope;

import config.ExpiringOfferSettings;

public final class SCExpiringOfferNotificationUtil__Factory implements Factory<SCExpiringOfferNotificationUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCExpiringOfferNotificationUtil createInstance(Scope scope) {
    // Because the target scope is the root, every dependency must be resolvable from the root
    // scope. Bindings that exist only in a child scope are not visible here, even when the lookup
    // starts in that child.
    Scope targetScope = getTargetScope(scope);
    Application application = (Application) targetScope.getInstance(Application.class);
    ExpiringOfferSettings expiringOfferSettings = (ExpiringOfferSettings) targetScope.getInstance(ExpiringOfferSettings.class);
    NotificationHelper notificationHelper = (NotificationHelper) targetScope.getInstance(NotificationHelper.class);
    ListingIntents listingIntents = (ListingIntents) targetScope.getInstance(ListingIntents.class);
    return new SCExpiringOfferNotificationUtil(application, expiringOfferSettings, notificationHelper, listingIntents);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Singleton and scope flags are both true, so Toothpick keeps the first instance it builds in
   * the root scope and returns that same one to every later lookup from any child scope.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
