/*
 * Creates UploadAndSaveCoverLetterUseCase for Toothpick from seven dependencies resolved in the
 * requesting scope. Unlike the update factory above, it takes no listing repositories. It needs
 * only the file attachment, attachment, analytics and type-resolving collaborators alongside the
 * threading and Rx helpers. No annotation flag is set, so Toothpick calls createInstance again for
 * every request.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.AttachmentRepository;
import app.api.FileAttachmentRepository;
import app.api.ListingAnalyticsTracker;

import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadAndSaveCoverLetterUseCase__Factory implements Factory<UploadAndSaveCoverLetterUseCase> {
  @Override
  public UploadAndSaveCoverLetterUseCase createInstance(Scope scope) {
    // getTargetScope is consulted first so that every following lookup uses the same scope the
    // result is tied to; here that is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(FileAttachmentRepository.class);
    AttachmentRepository attachmentRepository = targetScope.getInstance(AttachmentRepository.class);
    ListingAnalyticsTracker listingAnalyticsTracker = targetScope.getInstance(ListingAnalyticsTracker.class);
    SCAttachmentTypeResolver attachmentTypeResolver = targetScope.getInstance(SCAttachmentTypeResolver.class);
    // The seven arguments go to the constructor in the order they were fetched.
    return new UploadAndSaveCoverLetterUseCase(backgroundExecutor, schedulerProvider, rxFactory, fileAttachmentRepository, attachmentRepository, listingAnalyticsTracker, attachmentTypeResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
