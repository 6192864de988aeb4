/*
 * Supplies UpdateUploadedCoverLetterUseCase instances to Toothpick. createInstance resolves nine
 * dependencies from the calling scope and passes them positionally to the constructor: threading
 * and Rx helpers, the file attachment and attachment repositories, both listing repository types,
 * an analytics tracker and a type resolver. All annotation flags are false, so the instance is
 * neither scoped nor kept, and two lookups give two objects.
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

public final class UpdateUploadedCoverLetterUseCase__Factory implements Factory<UpdateUploadedCoverLetterUseCase> {
  @Override
  public UpdateUploadedCoverLetterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(FileAttachmentRepository.class);
    ListingRepository2 listingRepository2 = targetScope.getInstance(ListingRepository2.class);
    // ListingRepository2 and ListingRepository are separate types, and each is matched to its own
    // constructor slot.
    ListingRepository listingRepository = targetScope.getInstance(ListingRepository.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    ListingAnalyticsTracker listingAnalyticsTracker = targetScope.getInstance(ListingAnalyticsTracker.class);
    SCAttachmentTypeResolver attachmentTypeResolver = targetScope.getInstance(SCAttachmentTypeResolver.class);
    // The lookups above run one after another before this call, so a missing binding for any of
    // them stops creation here without a partly built object.
    return new UpdateUploadedCoverLetterUseCase(backgroundExecutor, schedulerProvider, rxFactory, fileAttachmentRepository, listingRepository2, listingRepository, attachmentRepository, listingAnalyticsTracker, attachmentTypeResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means the use case is built wherever it was requested rather than
    // in a named parent scope.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
