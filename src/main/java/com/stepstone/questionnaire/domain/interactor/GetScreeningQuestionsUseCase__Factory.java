/*
 * Toothpick factory that creates a new GetScreeningQuestionsUseCase on each call, from six
 * dependencies looked up in the requesting scope. The false annotation flags leave it unscoped and
 * not a singleton.
 */
package com.stepstone.questionnaire.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetScreeningQuestionsUseCase__Factory implements Factory<GetScreeningQuestionsUseCase> {
  @Override
  public GetScreeningQuestionsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are fetched in constructor order. The two executors and the rx factory serve
    // the use case base; the request manager, request factory and mapper come after them.
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.network.manager.SCNetworkRequestManager requestManager = targetScope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    com.stepstone.base.network.factory.SCRequestFactory requestFactory = targetScope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
    // The mapper comes from whatever binding the scope sees, so a scope with QuestionnaireModule
    // installed gets that module's shared instance.
    com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper screeningQuestionsMapper = targetScope.getInstance(com.stepstone.questionnaire.data.mapper.ScreeningQuestionsMapper.class);
    // The arguments are passed by position and must follow the Kotlin constructor's order.
    return new GetScreeningQuestionsUseCase(backgroundExecutor, schedulerProvider, rxFactory, requestManager, requestFactory, screeningQuestionsMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
