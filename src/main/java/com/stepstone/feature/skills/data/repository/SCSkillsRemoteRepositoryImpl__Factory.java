/*
 * Creates the remote skills repository from the same three collaborators as the related-skills
 * repository: network request manager, request factory and mapper. Lookup and caching both happen
 * in the root scope. The scope and singleton flags mean one instance is built on the first request
 * and reused afterwards.
 */
package com.stepstone.feature.skills.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsRemoteRepositoryImpl__Factory implements Factory<SCSkillsRemoteRepositoryImpl> {
  @Override
  public SCSkillsRemoteRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.network.manager.SCNetworkRequestManager requestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory requestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.feature.skills.data.mapper.SCSkillsMapper skillsMapper = targetScope.getInstance(com.stepstone.feature.skills.data.mapper.SCSkillsMapper.class);
    return new SCSkillsRemoteRepositoryImpl(requestManager, requestFactory, skillsMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root rather than the caller's scope keeps the cached singleton
    // independent of which scope first asked for it.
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
