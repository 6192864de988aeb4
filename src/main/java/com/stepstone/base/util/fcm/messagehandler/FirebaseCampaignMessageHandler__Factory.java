package com.stepstone.base.util.fcm.messagehandler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fcm.messagehandler.FirebaseCampaignMessageHandler.
 */
@SuppressWarnings("all")
public final class FirebaseCampaignMessageHandler__Factory implements Factory<com.stepstone.base.util.fcm.messagehandler.FirebaseCampaignMessageHandler> {

  @Override
  public com.stepstone.base.util.fcm.messagehandler.FirebaseCampaignMessageHandler createInstance(Scope scope) {
    com.stepstone.base.util.fcm.messagehandler.FirebaseCampaignMessageHandler target = new com.stepstone.base.util.fcm.messagehandler.FirebaseCampaignMessageHandler();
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
