/*
 * Builds SCUpdateEducationUseCase for Toothpick. createInstance resolves the three threading
 * helpers and the education repository from the caller's scope and passes them to the constructor
 * in that order. Each call constructs a new object. With every annotation flag false, Toothpick
 * sees no marker for reusing it.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.domain.interactor.SCUpdateEducationUseCase.
 */
@SuppressWarnings("all")
public final class SCUpdateEducationUseCase__Factory implements Factory<SCUpdateEducationUseCase> {

  @Override
  public SCUpdateEducationUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope passed in, so every lookup runs in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor param1 = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider param2 = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory param3 = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.EducationRepository param4 = targetScope.getInstance(app.api.EducationRepository.class);
    // Positional arguments: threading helpers first, repository last, as the constructor expects.
    SCUpdateEducationUseCase target = new SCUpdateEducationUseCase(param1, param2, param3, param4);
    return target;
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
    // Like the other flags, false means no scope, singleton or releasable annotation applies.
    return false;
  }
}
