/*
 * Creates a user-data synchronisation proxy for Toothpick. Its constructor gets a
 * UserAccountRepository, an SCUserMapper, an AttachmentListRepository and FeatureFlags, each
 * resolved from the scope the request came from. Because getTargetScope returns that same scope
 * and every annotation flag is false, the instance is tied to no scope.
 */
package com.stepstone.base.data.repository;

import app.api.AttachmentListRepository;
import app.api.UserAccountRepository;

import app.search.input.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCUserDataSynchronisationProxyImpl__Factory implements Factory<com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl> {
  @Override
  public com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All four lookups go through targetScope, so changing getTargetScope also changes where every
    // one of these dependencies is resolved.
    com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl scUserDataSynchronisationProxyImpl = new com.stepstone.base.data.repository.SCUserDataSynchronisationProxyImpl(targetScope.getInstance(UserAccountRepository.class), targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class), targetScope.getInstance(AttachmentListRepository.class), targetScope.getInstance(FeatureFlags.class));
    return scUserDataSynchronisationProxyImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
