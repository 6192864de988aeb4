/*
 * Creates a new ProfileQuestionnaireFormUseCase on each lookup. It draws seven dependencies from
 * the requesting scope: the executor, the scheduler provider, the Rx factory, the questionnaire
 * repository, a connection checker and the two authentication failure helpers. It is the only
 * factory here that takes both a connection checker and authentication handling.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileQuestionnaireFormUseCase__Factory implements Factory<ProfileQuestionnaireFormUseCase> {
  @Override
  public ProfileQuestionnaireFormUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The questionnaire repository, not JobDetailsRepository, is the data source for this use
    // case.
    questionnaire.QuestionnaireRepository questionnaireRepository = targetScope.getInstance(questionnaire.QuestionnaireRepository.class);
    com.stepstone.base.core.common.os.SCConnectionChecker connectionChecker = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    // Here the Single appender is fetched before the interceptor and passed in that order, the
    // reverse of the job title and location use cases; the constructor's parameter order decides
    // this.
    com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle authenticationFailureSourceAppender = targetScope.getInstance(com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle.class);
    com.stepstone.base.network.error.SCAuthenticationFailureInterceptor authenticationFailureInterceptor = targetScope.getInstance(com.stepstone.base.network.error.SCAuthenticationFailureInterceptor.class);
    return new ProfileQuestionnaireFormUseCase(threadExecutor, postExecutionThread, rxFactory, questionnaireRepository, connectionChecker, authenticationFailureSourceAppender, authenticationFailureInterceptor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unscoped: resolved from the caller's scope with no caching.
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
