/*
 * Wires an SCContextualHintsUtil from four dependencies: settings store, tap-target view wrapper,
 * listing analytics tracker and Android objects factory, all taken from the root scope. The
 * singleton and scope flags make the root scope hold one shared instance for the whole app,
 * whichever child scope first asks for it.
 */
package com.stepstone.base.util.hints;

import app.api.ListingAnalyticsTracker;
import app.api.SettingsStore;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.hints.wrapper.SCTapTargetViewApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCContextualHintsUtil__Factory implements Factory<SCContextualHintsUtil> {
  @Override
  public SCContextualHintsUtil createInstance(Scope scope) {
    // getTargetScope returns the root scope, so every lookup below ignores bindings that exist
    // only in child scopes.
    Scope targetScope = getTargetScope(scope);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    SCTapTargetViewApiWrapper tapTargetViewApiWrapper = targetScope.getInstance(SCTapTargetViewApiWrapper.class);
    ListingAnalyticsTracker listingAnalyticsTracker = targetScope.getInstance(ListingAnalyticsTracker.class);
    SCAndroidObjectsFactory androidObjectsFactory = targetScope.getInstance(SCAndroidObjectsFactory.class);
    return new SCContextualHintsUtil(settingsStore, tapTargetViewApiWrapper, listingAnalyticsTracker, androidObjectsFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
