/*
 * Creates SCDebugPreferencesUtil from SCSharedPreferencesRepository. Both the scope and singleton
 * flags are true, and getTargetScope climbs to the root scope. As a result the instance is created
 * in the root scope, and the singleton flag marks it to be kept there for the app's lifetime.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCDebugPreferencesUtil.
 */
@SuppressWarnings("all")
public final class SCDebugPreferencesUtil__Factory implements Factory<com.stepstone.base.util.SCDebugPreferencesUtil> {

  @Override
  public com.stepstone.base.util.SCDebugPreferencesUtil createInstance(Scope scope) {
    // The repository is looked up in the root scope, not the requesting one, so it has to be
    // resolvable there.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.common.data.SCSharedPreferencesRepository sCSharedPreferencesRepository = (com.stepstone.base.core.common.data.SCSharedPreferencesRepository) targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
    com.stepstone.base.util.SCDebugPreferencesUtil target = new com.stepstone.base.util.SCDebugPreferencesUtil(sCSharedPreferencesRepository);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Any requesting scope is redirected to the top of its scope tree.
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
