/*
 * Builds GetGeneratedCoverLetterUseCase for Toothpick by resolving eight dependencies from the
 * requesting scope and passing them to its constructor in the same order. Besides the
 * BackgroundExecutor, SchedulerProvider and SCRxFactory, it takes the file repositories, the
 * CvUploadApi, the attachments networking repository and FeatureFlags. No annotation flag is set,
 * so each request creates a new use case.
 */
package com.stepstone.feature.coverletter.domain.interactor;

import app.api.FileAttachmentRepository;

import app.search.input.FeatureFlags;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository;

import app.apply.cv.CvUploadApi;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGeneratedCoverLetterUseCase__Factory implements Factory<com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLetterUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLetterUseCase createInstance(Scope scope) {
    // Every lookup below uses this scope, which is the requesting one; if any lookup throws, the
    // constructor is never reached and no instance is created.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    SCFileRepository sCFileRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCFileRepository.class);
    FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    CvUploadApi cvUploadApi = targetScope.getInstance(app.apply.cv.CvUploadApi.class);
    AttachmentsNetworkingRepository attachmentsNetworkingRepository = targetScope.getInstance(com.stepstone.profile.attachments.repository.networking.AttachmentsNetworkingRepository.class);
    FeatureFlags featureFlags = targetScope.getInstance(app.search.input.FeatureFlags.class);
    // The argument order follows the lookups above and must stay aligned with the constructor's
    // parameter list when either changes.
    return new com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLetterUseCase(backgroundExecutor, schedulerProvider, sCRxFactory, sCFileRepository, fileAttachmentRepository, cvUploadApi, attachmentsNetworkingRepository, featureFlags);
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
    // Returning false means Toothpick does not keep this use case as a singleton in any scope.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
