/*
 * Toothpick builds the migration handler from the session utility, the Rx factory and the URI
 * utility. These are resolved from the asking scope and passed in constructor order. No scope or
 * singleton flag is set, so each lookup creates a new handler.
 */
package com.stepstone.base.network.manager.oauth;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.manager.oauth.SCBasicOAuthMigrationHandler.
 */
@SuppressWarnings("all")
public final class SCBasicOAuthMigrationHandler__Factory implements Factory<SCBasicOAuthMigrationHandler> {

  @Override
  public SCBasicOAuthMigrationHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCRequestExecutor__MemberInjector resolves this handler from the root scope, so the executor
    // singleton keeps the one instance it was given when it was created.
    com.stepstone.base.util.SCSessionUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.util.rx.SCRxFactory param2 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.SCUriUtil param3 = targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    SCBasicOAuthMigrationHandler target = new SCBasicOAuthMigrationHandler(param1, param2, param3);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
