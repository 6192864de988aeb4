/*
 * Constructs the user repository for Toothpick from eight collaborators: the network request
 * manager, the request factory, the connection checker, the user and OAuth mappers, the two local
 * profile data sources and the refresh-token executor. getTargetScope points at the root scope and
 * both the singleton and scope flags are true, so the repository is held as a root-scope
 * singleton.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SCUserRepositoryImpl__Factory implements Factory<SCUserRepositoryImpl> {
  @Override
  public SCUserRepositoryImpl createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCUserProfileLocalDataSource also comes from a root-targeted singleton factory, so resolving
    // it from the root here gives this repository the same instance other root lookups receive.
    SCUserRepositoryImpl sCUserRepositoryImpl = new SCUserRepositoryImpl(targetScope.getInstance(SCNetworkRequestManager.class), targetScope.getInstance(SCRequestFactory.class), targetScope.getInstance(SCConnectionChecker.class), targetScope.getInstance(com.stepstone.base.data.mapper.SCUserMapper.class), targetScope.getInstance(com.stepstone.base.data.mapper.SCOAuthMapper.class), targetScope.getInstance(SCUserProfileLocalDataSource.class), targetScope.getInstance(SCRegisterUserProfileLocalDataSource.class), targetScope.getInstance(SCRefreshTokenExecutor.class));
    return sCUserRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(
      Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
