/*
 * Toothpick calls createInstance whenever an SCLocaleUtil is requested: the Application and the
 * SettingsStore are looked up in the root scope, whatever scope asked, and passed to the
 * constructor in that order. Because the scope and singleton flags are true, Toothpick keeps the
 * first instance in the root scope and hands out that one afterwards, and it never releases it.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCLocaleUtil.
 */
@SuppressWarnings("all")
public final class SCLocaleUtil__Factory implements Factory<com.stepstone.base.util.SCLocaleUtil> {

  @Override
  public com.stepstone.base.util.SCLocaleUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    app.api.SettingsStore param2 = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.SCLocaleUtil target = new com.stepstone.base.util.SCLocaleUtil(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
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
