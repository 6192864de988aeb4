/*
 * Creates a new ProfileQuestionnaireResponseUseCase on each lookup from the requesting scope. It
 * takes the executor, the scheduler provider, the Rx factory, the questionnaire repository and the
 * connection checker. Unlike the form use case, it requests neither an authentication failure
 * interceptor nor an appender.
 */
package com.stepstone.feature.profile.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileQuestionnaireResponseUseCase__Factory implements Factory<ProfileQuestionnaireResponseUseCase> {
  @Override
  public ProfileQuestionnaireResponseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    questionnaire.QuestionnaireRepository questionnaireRepository = targetScope.getInstance(questionnaire.QuestionnaireRepository.class);
    // The connection checker is the last constructor argument; its position must match the
    // constructor.
    com.stepstone.base.core.common.os.SCConnectionChecker connectionChecker = targetScope.getInstance(com.stepstone.base.core.common.os.SCConnectionChecker.class);
    return new ProfileQuestionnaireResponseUseCase(threadExecutor, postExecutionThread, rxFactory, questionnaireRepository, connectionChecker);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is the target and every flag is false, so each lookup builds a fresh use
    // case.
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
