/*
 * Supplies the education use case to Toothpick. createInstance resolves a background executor,
 * scheduler provider, Rx factory and education repository from the scope and passes those four to
 * the constructor in that order. Because getTargetScope returns its input and every flag method is
 * false, the instance is neither scoped nor shared.
 */
package com.stepstone.base.domain.interactor;

import app.api.EducationRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetEducationUseCase__Factory implements Factory<SCGetEducationUseCase> {
  @Override
  public SCGetEducationUseCase createInstance(Scope scope) {
    // Settling the scope first keeps all four lookups on one scope chain.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    EducationRepository educationRepository = scope.getInstance(EducationRepository.class);
    return new SCGetEducationUseCase(backgroundExecutor, schedulerProvider, rxFactory, educationRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With every flag false, Toothpick keeps no cached copy after returning the object.
    return false;
  }
}
