/*
 * Builds the updated apply status use case for Toothpick. createInstance settles the scope,
 * resolves the executor, scheduler provider, Rx factory and apply status repository, and passes
 * them to the constructor in that order. getTargetScope returns its input and every annotation
 * flag is false, so each request produces a new, unscoped instance.
 */
package com.stepstone.base.domain.interactor;

import app.api.ApplyStatusRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUpdatedApplyStatusUseCase__Factory implements Factory<SCGetUpdatedApplyStatusUseCase> {
  @Override
  public SCGetUpdatedApplyStatusUseCase createInstance(Scope scope) {
    // Settling the scope first means all four dependencies resolve against the same scope chain.
    scope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = scope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = scope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = scope.getInstance(SCRxFactory.class);
    ApplyStatusRepository applyStatusRepository = scope.getInstance(ApplyStatusRepository.class);
    return new SCGetUpdatedApplyStatusUseCase(backgroundExecutor, schedulerProvider, rxFactory, applyStatusRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's scope because no scope annotation is present.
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
    // With no singleton marker, Toothpick does not reuse an earlier instance across injections.
    return false;
  }
}
