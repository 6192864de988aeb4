/*
 * Supplies one SCPnsRegistrationRepository for the app: any request is redirected to the root
 * scope, where SCGoogleApiAvailability, SettingsStore, SCNetworkRequestManager, SCRequestFactory
 * and SchedulerProvider are resolved, and the true scope and singleton checks keep that instance
 * cached in the root.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fcm.SCPnsRegistrationRepository.
 */
@SuppressWarnings("all")
public final class SCPnsRegistrationRepository__Factory implements Factory<com.stepstone.base.util.fcm.SCPnsRegistrationRepository> {

  @Override
  public com.stepstone.base.util.fcm.SCPnsRegistrationRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups follow constructor order and all run against the root scope, so child-scope bindings
    // of these types are not used.
    com.stepstone.base.util.googleplay.SCGoogleApiAvailability param1 = targetScope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    app.api.SettingsStore param2 = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager param3 = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory param4 = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    app.rx.SchedulerProvider param5 = targetScope.getInstance(app.rx.SchedulerProvider.class);
    // Arguments are positional; a change to the constructor's parameter order must be mirrored
    // here.
    com.stepstone.base.util.fcm.SCPnsRegistrationRepository target = new com.stepstone.base.util.fcm.SCPnsRegistrationRepository(param1, param2, param3, param4, param5);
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
