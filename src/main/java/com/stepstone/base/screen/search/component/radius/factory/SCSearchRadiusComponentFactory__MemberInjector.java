package com.stepstone.base.screen.search.component.radius.factory;

import toothpick.MemberInjector;
import toothpick.Scope;

import app.api.RemoteConfigStore;

/**
 * Fills SCSearchRadiusComponentFactory's injected field from the given Toothpick scope.
 */
public final class SCSearchRadiusComponentFactory__MemberInjector implements MemberInjector<SCSearchRadiusComponentFactory> {
  @Override public void inject(SCSearchRadiusComponentFactory target, Scope scope) {
    // The scope must be able to provide RemoteConfigStore, or injection fails here.
    target.configRepository = scope.getInstance(RemoteConfigStore.class);
  }
}
