/*
 * Builds GetOrDownloadCoverLetterUseCase for Toothpick by resolving six dependencies from the
 * requesting scope: the BackgroundExecutor, SchedulerProvider and SCRxFactory that the other use
 * case factories here also resolve, plus FileAttachmentRepository, ListingRepository2 and
 * AttachmentRepository. None of the annotation flags is set, so nothing is cached and each request
 * creates its own use case.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.AttachmentRepository;
import app.api.FileAttachmentRepository;
import app.api.ListingRepository2;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOrDownloadCoverLetterUseCase__Factory implements Factory<com.stepstone.feature.coverletter.domain.interactor.GetOrDownloadCoverLetterUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.domain.interactor.GetOrDownloadCoverLetterUseCase createInstance(Scope scope) {
    // Lookups start at the requesting scope; this factory never moves to a parent or the root.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    ListingRepository2 listingRepository2 = targetScope.getInstance(app.api.ListingRepository2.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(app.api.AttachmentRepository.class);
    // The six values go to the constructor in the order they were resolved; since all six types
    // differ, a mismatch fails to compile rather than silently swapping values.
    return new com.stepstone.feature.coverletter.domain.interactor.GetOrDownloadCoverLetterUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, fileAttachmentRepository, listingRepository2, attachmentRepository);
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
