/*
 * Builds SCSendFileAndSaveServerIdUseCase for Toothpick from seven instances of the requesting
 * scope: the threading objects and SCRxFactory, a FileAttachmentRepository, an
 * AttachmentRepository, a ListingAnalyticsTracker and an SCAttachmentTypeResolver.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSendFileAndSaveServerIdUseCase__Factory implements Factory<SCSendFileAndSaveServerIdUseCase> {
  @Override
  public SCSendFileAndSaveServerIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.FileAttachmentRepository attachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    // The use case receives the AttachmentRepository instance as its
    // singleAttachmentSynchronisationProxy and the ListingAnalyticsTracker instance as its
    // eventTrackingRepository; the local names follow the constructor's parameters, not the types.
    app.api.AttachmentRepository singleAttachmentSynchronisationProxy = targetScope.getInstance(app.api.AttachmentRepository.class);
    app.api.ListingAnalyticsTracker eventTrackingRepository = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    com.stepstone.base.util.SCAttachmentTypeResolver attachmentTypeResolver = targetScope.getInstance(com.stepstone.base.util.SCAttachmentTypeResolver.class);
    return new SCSendFileAndSaveServerIdUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository, singleAttachmentSynchronisationProxy, eventTrackingRepository, attachmentTypeResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used and all flags are false, so every injection gets a new use case,
    // while its dependencies keep whatever lifetime their own bindings give them.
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
