/*
 * Toothpick factory that creates SCTrackingParamsProviderImpl once and keeps it in the root scope,
 * as the scope and singleton flags request. getTargetScope moves every lookup to the root, so all
 * seven dependencies come from root-level bindings. That includes the SCLoginTypeTransformer,
 * which is itself a root singleton.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl.
 */
@SuppressWarnings("all")
public final class SCTrackingParamsProviderImpl__Factory implements Factory<com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl> {

  @Override
  public com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl createInstance(Scope scope) {
    // All seven lookups go through the root scope, even when the request came from a child scope,
    // so child-only bindings are never used here.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.util.analytics.SCLoginTypeTransformer param2 = targetScope.getInstance(com.stepstone.base.util.analytics.SCLoginTypeTransformer.class);
    app.api.SettingsStore param3 = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.SCLocaleUtil param4 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    com.stepstone.base.util.SCFirebaseABCExperimentUtil param5 = targetScope.getInstance(com.stepstone.base.util.SCFirebaseABCExperimentUtil.class);
    app.search.input.NotificationHelper param6 = targetScope.getInstance(app.search.input.NotificationHelper.class);
    com.stepstone.base.util.SCAppVersionUtil param7 = targetScope.getInstance(com.stepstone.base.util.SCAppVersionUtil.class);
    // Arguments follow the constructor's parameter order. Each has a distinct type, so a mismatch
    // fails to compile instead of wiring the wrong dependency.
    com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl target = new com.stepstone.base.util.analytics.SCTrackingParamsProviderImpl(param1, param2, param3, param4, param5, param6, param7);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Returning the root ties this singleton's lifetime to the root scope rather than to the scope
    // that first asked for it.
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
