/*
 * Lets Toothpick create SCCreateEducationUseCase: createInstance fetches the executor, scheduler
 * provider, SCRxFactory and EducationRepository from the scope and passes them in that order.
 * Every flag is false and the target scope is the input scope, so instances are neither cached nor
 * tied to a particular scope.
 */
package com.stepstone.base.domain.interactor;

import app.api.EducationRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateEducationUseCase__Factory implements Factory<SCCreateEducationUseCase> {
  @Override
  public SCCreateEducationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    EducationRepository param4 = targetScope.getInstance(EducationRepository.class);
    return new SCCreateEducationUseCase(param1, param2, param3, param4);
  }
  /**
   * Answering false marks the class as unscoped, so Toothpick does not bind it to one named scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
