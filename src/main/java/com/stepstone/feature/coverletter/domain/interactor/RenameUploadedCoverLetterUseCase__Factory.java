/*
 * Builds RenameUploadedCoverLetterUseCase for Toothpick by resolving nine dependencies from the
 * requesting scope and passing them to the constructor in resolution order. Beyond the
 * BackgroundExecutor, SchedulerProvider and SCRxFactory shared with the other use case factories,
 * it pulls the file and attachment repositories, both ListingRepository and ListingRepository2, a
 * ListingAnalyticsTracker and an SCAttachmentTypeResolver. Every annotation flag is false, so each
 * request builds a new use case.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.AttachmentRepository;
import app.api.FileAttachmentRepository;
import app.api.ListingAnalyticsTracker;
import app.api.ListingRepository2;

import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.rx.SCRxFactory;

import app.listings.ListingRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class RenameUploadedCoverLetterUseCase__Factory implements Factory<com.stepstone.feature.coverletter.domain.interactor.RenameUploadedCoverLetterUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.domain.interactor.RenameUploadedCoverLetterUseCase createInstance(Scope scope) {
    // The requesting scope is used as is; any of the nine lookups that throws aborts creation
    // before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    // ListingRepository comes from the app.listings package and ListingRepository2 from app.api;
    // they are distinct types, so each gets its own lookup.
    ListingRepository listingRepository = targetScope.getInstance(app.listings.ListingRepository.class);
    ListingRepository2 listingRepository2 = targetScope.getInstance(app.api.ListingRepository2.class);
    ListingAnalyticsTracker listingAnalyticsTracker = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    SCAttachmentTypeResolver sCAttachmentTypeResolver = targetScope.getInstance(com.stepstone.base.util.SCAttachmentTypeResolver.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(app.api.AttachmentRepository.class);
    return new com.stepstone.feature.coverletter.domain.interactor.RenameUploadedCoverLetterUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, fileAttachmentRepository, listingRepository, listingRepository2, listingAnalyticsTracker, sCAttachmentTypeResolver, attachmentRepository);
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
    // Not a singleton: the use case is rebuilt for every injection, while its dependencies keep
    // whatever lifetime their own bindings define.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
