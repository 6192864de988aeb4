/*
 * Builds SaveOrUpdateCoverLetterLocallyUseCase for Toothpick from the BackgroundExecutor,
 * SchedulerProvider, SCRxFactory and FileAttachmentRepository available in the requesting scope.
 * Every annotation flag is false, so the use case is unscoped and created anew on each request.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.FileAttachmentRepository;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveOrUpdateCoverLetterLocallyUseCase__Factory implements Factory<com.stepstone.feature.coverletter.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so resolution begins where the request was made
    // and no parent is singled out.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    // The threading helpers come first and the file repository last, the same order as in the
    // RemoveLocalFileUseCase factory.
    return new com.stepstone.feature.coverletter.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, fileAttachmentRepository);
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
    // False: Toothpick keeps no shared instance of this use case.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
