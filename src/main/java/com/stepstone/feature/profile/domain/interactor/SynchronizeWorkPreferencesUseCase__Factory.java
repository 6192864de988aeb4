/*
 * Creates a new SynchronizeWorkPreferencesUseCase on each lookup. It uses six dependencies from
 * the requesting scope: the executor, the scheduler provider, the Rx factory, the session utility,
 * the JobDetailsRepository and the feature flags. The session utility comes before the repository
 * here, the reverse of CreateJobTitleAndLocationUseCase.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SynchronizeWorkPreferencesUseCase__Factory implements Factory<SynchronizeWorkPreferencesUseCase> {
  @Override
  public SynchronizeWorkPreferencesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    // The JobDetailsRepository binding is passed as workPreferencesRepository.
    app.jobdetails.repository.JobDetailsRepository workPreferencesRepository = targetScope.getInstance(app.jobdetails.repository.JobDetailsRepository.class);
    // The FeatureFlags binding is handed over under the parameter name featureResolver.
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    return new SynchronizeWorkPreferencesUseCase(threadExecutor, postExecutionThread, rxFactory, sessionUtil, workPreferencesRepository, featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped: no instance is kept, and the dependencies are looked up from the caller's scope.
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
