/*
 * Creates the work preferences repository for Toothpick. It pulls five collaborators from the root
 * scope and passes them to the constructor in the order it declares: the request manager, the
 * request factory, the mapper, the job title cache and the job location cache. Both the scope flag
 * and the singleton flag are true, so Toothpick keeps the one instance it builds in the root scope
 * and hands it out again on later lookups.
 */
package com.stepstone.feature.profile.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkPreferencesRepositoryImpl__Factory implements Factory<WorkPreferencesRepositoryImpl> {
  @Override
  public WorkPreferencesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every getInstance call goes through targetScope, so the dependencies are found from the root
    // scope and not from the caller's scope.
    com.stepstone.base.network.manager.SCNetworkRequestManager requestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory requestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    com.stepstone.base.data.mapper.WorkPreferencesMapper mapper = targetScope.getInstance(com.stepstone.base.data.mapper.WorkPreferencesMapper.class);
    com.stepstone.feature.profile.data.repository.JobTitleCache jobTitleCache = targetScope.getInstance(com.stepstone.feature.profile.data.repository.JobTitleCache.class);
    com.stepstone.feature.profile.data.repository.JobLocationCache jobLocationCache = targetScope.getInstance(com.stepstone.feature.profile.data.repository.JobLocationCache.class);
    return new WorkPreferencesRepositoryImpl(requestManager, requestFactory, mapper, jobTitleCache, jobLocationCache);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Any child scope may ask, but lookup and caching always happen at the root, so the instance
    // can outlive the scope that first requested it.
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
