/*
 * Unlike the other factories here, this one uses the requesting scope as it is and sets no scope
 * or singleton flag, so Toothpick builds a new SCUserProvider on every request.
 * UserAccountRepository and SCSessionUtil are looked up from that scope, which can also find
 * bindings in its parent scopes. SCSessionUtil's own factory still returns the root-scope
 * singleton.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCUserProvider.
 */
@SuppressWarnings("all")
public final class SCUserProvider__Factory implements Factory<com.stepstone.base.util.SCUserProvider> {

  @Override
  public com.stepstone.base.util.SCUserProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.UserAccountRepository param1 = targetScope.getInstance(app.api.UserAccountRepository.class);
    com.stepstone.base.util.SCSessionUtil param2 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.util.SCUserProvider target = new com.stepstone.base.util.SCUserProvider(param1, param2);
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
