/*
 * Creates an SCAppIndexingRepositoryImpl for Toothpick from four dependencies: remote config,
 * Google API availability, a deep link resolver and an app index helper. All flags return false
 * and the caller's scope is used as is, so each request yields a separate repository.
 */
package com.stepstone.base.data.repository;

import app.api.RemoteConfigStore;

import app.search.input.DeepLinkResolver;

import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppIndexingRepositoryImpl__Factory implements Factory<SCAppIndexingRepositoryImpl> {

  @Override
  @SuppressWarnings("unchecked")
  public SCAppIndexingRepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The argument order must match the repository constructor: remote config, API availability,
    // resolver, then the index helper.
    SCAppIndexingRepositoryImpl sCAppIndexingRepositoryImpl = new SCAppIndexingRepositoryImpl(scope.getInstance(RemoteConfigStore.class), scope.getInstance(SCGoogleApiAvailability.class), scope.getInstance(DeepLinkResolver.class), scope.getInstance(SCAppIndexUtil.class));
    return sCAppIndexingRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No redirection happens here, so a child scope's bindings take part in the lookups above.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
