/*
 * Builds SCGooglePlayInstallReferrerFetcher from the Application and the shared-preferences
 * repository. It is unscoped: the calling scope is used as is and every flag is false, so each
 * request yields a separate fetcher built from what the asking scope can see.
 */
package com.stepstone.base.core.tracking.referrer;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher.
 */
@SuppressWarnings("all")
public final class SCGooglePlayInstallReferrerFetcher__Factory implements Factory<SCGooglePlayInstallReferrerFetcher> {

  @Override
  public SCGooglePlayInstallReferrerFetcher createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    // This is resolved through the calling scope and its parents. SCTrackingSessionManager takes
    // the same repository type, but whether both get one object depends on that type's own
    // binding.
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    SCGooglePlayInstallReferrerFetcher target = new SCGooglePlayInstallReferrerFetcher(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
