/*
 * Creates SCCreateWorkExperienceUseCase for Toothpick, reading the common threading and Rx helpers
 * and a WorkExperienceRepository from the scope and passing them straight to the constructor. The
 * factory holds no state, so one factory instance can serve any number of createInstance calls,
 * each returning a separate use case.
 */
package com.stepstone.base.domain.interactor;

import app.api.WorkExperienceRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCreateWorkExperienceUseCase__Factory implements Factory<SCCreateWorkExperienceUseCase> {
  @Override
  public SCCreateWorkExperienceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    WorkExperienceRepository param4 = targetScope.getInstance(WorkExperienceRepository.class);
    return new SCCreateWorkExperienceUseCase(param1, param2, param3, param4);
  }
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
  /**
   * Returning false tells Toothpick not to cache the result, so code that needs one shared
   * instance cannot get it from this factory.
   */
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
