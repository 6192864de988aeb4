/*
 * Creates a NetworkKitTokenMigration from an SCSessionUtil and a TokenStorage resolved in the
 * requesting scope. No flag asks Toothpick to cache it, so each request gets a new migration
 * object.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.capability.network.api.token.TokenStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkKitTokenMigration__Factory implements Factory<NetworkKitTokenMigration> {
  @Override
  public NetworkKitTokenMigration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sCSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    TokenStorage tokenStorage = targetScope.getInstance(TokenStorage.class);
    return new NetworkKitTokenMigration(sCSessionUtil, tokenStorage);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both the session util and the token storage come from the scope passed in, so they follow
    // that scope's bindings.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
