/*
 * Creates the central request factory for Toothpick. It resolves the application, the settings and
 * remote config stores, the session utility, three host components, two locale components and the
 * search criteria parameter provider from the root scope, then passes all ten to the constructor
 * in order. Its flags declare a scope and a singleton annotation and no releasable one, so one
 * instance is meant to live as long as the root scope.
 */
package com.stepstone.base.network.factory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.factory.SCRequestFactory.
 */
@SuppressWarnings("all")
public final class SCRequestFactory__Factory implements Factory<SCRequestFactory> {

  @Override
  public SCRequestFactory createInstance(Scope scope) {
    // Every lookup below goes through the root scope, so the dependencies are the application-wide
    // ones even when a child scope asked for this factory.
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.api.SettingsStore param2 = targetScope.getInstance(app.api.SettingsStore.class);
    app.api.RemoteConfigStore param3 = targetScope.getInstance(app.api.RemoteConfigStore.class);
    com.stepstone.base.util.SCSessionUtil param4 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent param5 = targetScope.getInstance(com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent.class);
    // The default, PNS and BFF host components are separate types, each resolved on its own; the
    // constructor takes them in this order.
    com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent param6 = targetScope.getInstance(com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent.class);
    com.stepstone.base.network.request.component.host.BffHostRequestComponent param7 = targetScope.getInstance(com.stepstone.base.network.request.component.host.BffHostRequestComponent.class);
    com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent param8 = targetScope.getInstance(com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent.class);
    com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent param9 = targetScope.getInstance(com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent.class);
    com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider param10 = targetScope.getInstance(com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider.class);
    // Parameter order mirrors the constructor's, so a dependency added to the constructor needs a
    // matching lookup here in the same position.
    SCRequestFactory target = new SCRequestFactory(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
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
