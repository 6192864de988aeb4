/*
 * Builds the share texts provider from the nearest ActivityScope scope. An Activity must be bound
 * there. The remote config store, deferred deep link util and string source are resolved from that
 * scope as well. The scoped and singleton flags keep one provider per activity scope, and this is
 * the instance the listing presenter receives.
 */
package com.stepstone.feature.listingscreen.util;

import android.app.Activity;

import app.api.RemoteConfigStore;

import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil;

import featuretoggles.StringSource;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingShareTextsProvider__Factory implements Factory<SCListingShareTextsProvider> {
  @Override
  public SCListingShareTextsProvider createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // Resolved from the activity scope, so the provider holds the activity of the scope it is
    // cached in.
    Activity activity = parentScope.getInstance(Activity.class);
    RemoteConfigStore remoteConfigStore = parentScope.getInstance(RemoteConfigStore.class);
    SCDeferredDeepLinkUtil sCDeferredDeepLinkUtil = parentScope.getInstance(SCDeferredDeepLinkUtil.class);
    StringSource applicationApkRelatedNamingProvider = parentScope.getInstance(StringSource.class);
    // The StringSource lookup is passed as the fourth constructor argument.
    SCListingShareTextsProvider sCListingShareTextsProvider = new SCListingShareTextsProvider(activity, remoteConfigStore, sCDeferredDeepLinkUtil, applicationApkRelatedNamingProvider);
    return sCListingShareTextsProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the same ActivityScope target as the presenter factory, so both live in one scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
