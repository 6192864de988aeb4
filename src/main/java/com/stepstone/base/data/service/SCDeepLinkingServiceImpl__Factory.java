/*
 * Provides the deep-linking service to Toothpick, built from the Application, a SettingsStore,
 * SCLocaleUtil and SCUriUtil. The singleton and scope flags are true and lookups run against the
 * root scope, so both the service and its inputs are root-level.
 */
package com.stepstone.base.data.service;

import android.app.Application;

import app.api.SettingsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCDeepLinkingServiceImpl__Factory implements Factory<SCDeepLinkingServiceImpl> {
  @Override
  public SCDeepLinkingServiceImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The language-settings repository factory also takes SCLocaleUtil, but it looks it up from
    // the requesting scope, while this factory uses the root.
    SCDeepLinkingServiceImpl sCDeepLinkingServiceImpl = new SCDeepLinkingServiceImpl(targetScope.getInstance(Application.class), targetScope.getInstance(SettingsStore.class), targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class), targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class));
    return sCDeepLinkingServiceImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
