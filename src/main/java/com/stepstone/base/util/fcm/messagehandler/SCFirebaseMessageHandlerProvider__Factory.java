/*
 * Builds the SCFirebaseMessageHandlerProvider: it resolves the provider's one dependency, a
 * PushAlertAttributesProviderFactory, from the root scope and passes it to the constructor. The
 * scope and singleton flags make the root scope keep the instance it creates and return that same
 * instance to every later request.
 */
package com.stepstone.base.util.fcm.messagehandler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider.
 */
@SuppressWarnings("all")
public final class SCFirebaseMessageHandlerProvider__Factory implements Factory<com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider> {

  @Override
  public com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider createInstance(Scope scope) {
    // The root scope is used rather than the caller's scope, so the dependency is the same
    // whichever subscope asks for the provider.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory param1 = targetScope.getInstance(com.stepstone.base.util.fcm.PushAlertAttributesProviderFactory.class);
    com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider target = new com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider(param1);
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
