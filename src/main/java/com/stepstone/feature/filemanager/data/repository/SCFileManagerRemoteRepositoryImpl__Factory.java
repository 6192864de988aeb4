/*
 * Toothpick factory for SCFileManagerRemoteRepositoryImpl. It resolves a request factory, a
 * network request manager and a user-attachment mapper, then passes them to the constructor. The
 * repository is tied to the root scope and marked singleton, so Toothpick keeps one instance for
 * the whole scope tree.
 */
package com.stepstone.feature.filemanager.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerRemoteRepositoryImpl__Factory implements Factory<SCFileManagerRemoteRepositoryImpl> {
  @Override
  public SCFileManagerRemoteRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope gives the root scope, so these dependencies are looked up there and not in
    // the scope that asked. Narrower bindings are never seen.
    com.stepstone.base.network.factory.SCRequestFactory requestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager requestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.data.mapper.SCUserAttachmentMapper userAttachmentMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCUserAttachmentMapper.class);
    return new SCFileManagerRemoteRepositoryImpl(requestFactory, requestManager, userAttachmentMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope, so the repository lives as long as the root scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Only one instance is kept in the root scope and reused by every injection.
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
