/*
 * Creates a new DeleteJobLocationUseCase on each lookup from the requesting scope. It takes the
 * executor, the scheduler provider, the Rx factory, the JobDetailsRepository, the authentication
 * failure interceptor and the Completable source appender. The delete use cases ask for the
 * Completable appender, while the create use cases ask for the Single one.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteJobLocationUseCase__Factory implements Factory<DeleteJobLocationUseCase> {
  @Override
  public DeleteJobLocationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The repository binding is looked up by the JobDetailsRepository type and passed as
    // workPreferencesRepository.
    app.jobdetails.repository.JobDetailsRepository workPreferencesRepository = targetScope.getInstance(app.jobdetails.repository.JobDetailsRepository.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    // The Completable appender type must match the constructor parameter; the Single variant used
    // by the create use cases would not fit.
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable authenticationFailureSourceAppender = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderCompletable.class);
    return new DeleteJobLocationUseCase(threadExecutor, postExecutionThread, rxFactory, workPreferencesRepository, authenticationFailureInterceptor, authenticationFailureSourceAppender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped: the caller's scope resolves the dependencies and no instance is kept.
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
