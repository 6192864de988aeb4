/*
 * Constructs SCDeleteWorkExperienceUseCase for Toothpick from the scope's BackgroundExecutor,
 * SchedulerProvider, SCRxFactory and WorkExperienceRepository, the same dependency set that
 * SCCreateWorkExperienceUseCase__Factory uses. Every flag returns false and getTargetScope returns
 * its input, so the use case is unscoped and rebuilt for each request.
 */
package com.stepstone.base.domain.interactor;

import app.api.WorkExperienceRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteWorkExperienceUseCase__Factory implements Factory<SCDeleteWorkExperienceUseCase> {
  @Override
  public SCDeleteWorkExperienceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    WorkExperienceRepository param4 = targetScope.getInstance(WorkExperienceRepository.class);
    // Any exception from the preceding lookups propagates out of createInstance before this
    // constructor is reached.
    return new SCDeleteWorkExperienceUseCase(param1, param2, param3, param4);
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
