/*
 * Builds RemoveLocalFileUseCase for Toothpick from the BackgroundExecutor, SchedulerProvider,
 * SCRxFactory and FileAttachmentRepository visible from the requesting scope. Every annotation
 * flag is false, so the use case is unscoped and a new one is made on each request.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.FileAttachmentRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveLocalFileUseCase__Factory implements Factory<com.stepstone.feature.coverletter.domain.interactor.RemoveLocalFileUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.domain.interactor.RemoveLocalFileUseCase createInstance(Scope scope) {
    // Returns the scope passed in, so the four lookups below see exactly the bindings of the
    // caller's scope and its parents.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    // The threading helpers come first and the file repository last, matching the constructor's
    // parameter order.
    return new com.stepstone.feature.coverletter.domain.interactor.RemoveLocalFileUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, fileAttachmentRepository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
    // No singleton flag: two injections of this use case receive two separate objects.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
