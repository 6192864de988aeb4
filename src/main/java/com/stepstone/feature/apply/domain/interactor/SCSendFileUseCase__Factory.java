/*
 * Toothpick factory for SCSendFileUseCase. It pulls the executor, scheduler provider, Rx factory
 * and file attachment repository from the requesting scope and hands them to the constructor in
 * that order. No scope or singleton flag is set, so no instance is kept and each request builds a
 * new one.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendFileUseCase__Factory implements Factory<SCSendFileUseCase> {
  @Override
  public SCSendFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.FileAttachmentRepository attachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    return new SCSendFileUseCase(backgroundExecutor, schedulerProvider, rxFactory, attachmentRepository);
  }

  /**
   * Lookups run against the caller's scope and its parents.
   */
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
