/*
 * Creates the skills synchronisation use case, the one use case here kept as a root-scope
 * singleton. Besides the usual executor, scheduler provider and Rx factory, it receives a session
 * utility, feature flags, an authentication-failure source appender and interceptor, and the
 * synchronisation repository. Resolution happens in the root scope, so every consumer, such as
 * SCSkillsViewModel, shares the same instance.
 */
package com.stepstone.feature.skills.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsSynchronisationUseCase__Factory implements Factory<SCSkillsSynchronisationUseCase> {
  @Override
  public SCSkillsSynchronisationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    // The two authentication-failure collaborators are resolved from the root scope like
    // everything else here, so they must be available there even when the first request comes from
    // a screen scope.
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppender = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    repository.SkillsSynchronisationRepository skillsSynchronization = targetScope.getInstance(repository.SkillsSynchronisationRepository.class);
    return new SCSkillsSynchronisationUseCase(threadExecutor, postExecutionThread, rxFactory, sessionUtil, featureResolver, authenticationFailureSourceAppender, authenticationFailureInterceptor, skillsSynchronization);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the other use-case factories, this one moves to the root scope, so bindings made only
    // in a child scope are not seen for these dependencies.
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
