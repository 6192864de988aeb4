/*
 * Toothpick factory for SCClickableLegalTextProvider. createInstance resolves SettingsStore,
 * SCLocaleUtil, CountryConfig and SCResourcesRepository from the scope it is given and builds a
 * new provider. Every annotation flag is false, so nothing is cached and each injection gets its
 * own instance.
 */
package com.stepstone.base.util.text;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.text.SCClickableLegalTextProvider.
 */
@SuppressWarnings("all")
public final class SCClickableLegalTextProvider__Factory implements Factory<com.stepstone.base.util.text.SCClickableLegalTextProvider> {

  @Override
  public com.stepstone.base.util.text.SCClickableLegalTextProvider createInstance(Scope scope) {
    // The target is the incoming scope, so all four dependencies come from whichever scope
    // requests the provider.
    Scope targetScope = getTargetScope(scope);
    app.api.SettingsStore param1 = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.SCLocaleUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.model.CountryConfig param3 = targetScope.getInstance(app.model.CountryConfig.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param4 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // The arguments are passed by position, so their order has to follow the constructor's
    // parameter order.
    com.stepstone.base.util.text.SCClickableLegalTextProvider target = new com.stepstone.base.util.text.SCClickableLegalTextProvider(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
