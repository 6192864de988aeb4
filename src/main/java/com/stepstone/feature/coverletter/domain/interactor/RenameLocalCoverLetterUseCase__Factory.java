/*
 * Builds RenameLocalCoverLetterUseCase for Toothpick from a FileAttachmentRepository and the
 * BackgroundExecutor, SchedulerProvider and SCRxFactory found in the requesting scope. Every
 * annotation flag is false, so no instance is cached and each request yields a new use case.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.FileAttachmentRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class RenameLocalCoverLetterUseCase__Factory implements Factory<com.stepstone.feature.coverletter.domain.interactor.RenameLocalCoverLetterUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.domain.interactor.RenameLocalCoverLetterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike the other use case factories here, the file repository is resolved and passed first,
    // matching this constructor's parameter order.
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new com.stepstone.feature.coverletter.domain.interactor.RenameLocalCoverLetterUseCase(fileAttachmentRepository, backgroundExecutor, schedulerProvider, sCRxFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False: the use case is not bound to any named scope.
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
  public Scope getTargetScope(Scope scope) {
    // There is no parent or root lookup; the requesting scope is where resolution starts.
    return scope;
  }
}
