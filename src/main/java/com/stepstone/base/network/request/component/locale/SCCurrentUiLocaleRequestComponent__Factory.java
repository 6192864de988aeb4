/*
 * Lets Toothpick build SCCurrentUiLocaleRequestComponent from two root-scope dependencies,
 * SettingsStore and SCLocaleUtil. The target is the root scope and the singleton flags are true,
 * so the first request creates the instance. Later requests from any scope receive that same
 * instance.
 */
package com.stepstone.base.network.request.component.locale;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent.
 */
@SuppressWarnings("all")
public final class SCCurrentUiLocaleRequestComponent__Factory implements Factory<SCCurrentUiLocaleRequestComponent> {

  @Override
  public SCCurrentUiLocaleRequestComponent createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.SettingsStore param1 = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.SCLocaleUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    // param1 and param2 are passed in the constructor's order, so a change to that order needs
    // this line to follow.
    SCCurrentUiLocaleRequestComponent target = new SCCurrentUiLocaleRequestComponent(param1, param2);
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
