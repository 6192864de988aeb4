/*
 * Builds SCDeleteEducationUseCase for Toothpick by fetching four collaborators from the scope it
 * receives, ending with the same EducationRepository type that SCCreateEducationUseCase__Factory
 * looks up. Neither factory marks its product as scoped or singleton, so each injection creates
 * its own use case over the scope's repository binding.
 */
package com.stepstone.base.domain.interactor;

import app.api.EducationRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteEducationUseCase__Factory implements Factory<SCDeleteEducationUseCase> {
  @Override
  public SCDeleteEducationUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so targetScope is simply the scope Toothpick passed in.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    EducationRepository param4 = targetScope.getInstance(EducationRepository.class);
    return new SCDeleteEducationUseCase(param1, param2, param3, param4);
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
