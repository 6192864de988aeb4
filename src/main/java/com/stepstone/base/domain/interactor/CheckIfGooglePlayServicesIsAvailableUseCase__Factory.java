/*
 * Supplies the Toothpick injector with a CheckIfGooglePlayServicesIsAvailableUseCase, wiring in
 * the shared threading and Rx helpers plus the SCGoogleApiAvailability wrapper read from the
 * requesting scope. Each call to createInstance builds a new use case because none of the flags
 * ask for caching.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckIfGooglePlayServicesIsAvailableUseCase__Factory implements Factory<CheckIfGooglePlayServicesIsAvailableUseCase> {
  @Override public CheckIfGooglePlayServicesIsAvailableUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.googleplay.SCGoogleApiAvailability googleApiAvailability = targetScope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    return new CheckIfGooglePlayServicesIsAvailableUseCase(backgroundExecutor, schedulerProvider, rxFactory, googleApiAvailability);
  }
  /**
   * Returning false here and in the flag methods below tells the injector not to keep or release
   * this instance with any scope.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  /**
   * Resolving against the scope passed in keeps the use case tied to whichever scope is injecting
   * it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
