/*
 * Supplies the single app-wide FirebaseCampaignNotificationsUtil: the request is moved to the root
 * scope, the Application, NotificationHelper, MainNavigationIntents and LoginIntents are resolved
 * there, and the instance is cached in the root because the scope and singleton checks answer
 * true.
 */
package com.stepstone.base.util.fcm.firebasecampaigns;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil.
 */
@SuppressWarnings("all")
public final class FirebaseCampaignNotificationsUtil__Factory implements Factory<com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil> {

  @Override
  public com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency comes from the root scope, so only bindings visible at the root can be
    // injected into this object.
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.search.input.NotificationHelper param2 = targetScope.getInstance(app.search.input.NotificationHelper.class);
    app.navigation.MainNavigationIntents param3 = targetScope.getInstance(app.navigation.MainNavigationIntents.class);
    app.navigation.LoginIntents param4 = targetScope.getInstance(app.navigation.LoginIntents.class);
    com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil target = new com.stepstone.base.util.fcm.firebasecampaigns.FirebaseCampaignNotificationsUtil(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // The scope passed in may be any child; only its root is used.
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
