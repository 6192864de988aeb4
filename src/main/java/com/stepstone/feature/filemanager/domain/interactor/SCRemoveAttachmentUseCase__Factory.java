/*
 * Builds SCRemoveAttachmentUseCase for Toothpick, taking the threading objects, SCRxFactory, an
 * AttachmentRepository and a ListingRepository2 from the requesting scope.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRemoveAttachmentUseCase__Factory implements Factory<SCRemoveAttachmentUseCase> {
  @Override
  public SCRemoveAttachmentUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor backgroundExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider schedulerProvider = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.AttachmentRepository attachmentRepository = targetScope.getInstance(app.api.AttachmentRepository.class);
    // Two repositories are needed because the use case calls a different one for rows without a
    // server id; ListingRepository2 is bound to SCFileManagerRepositoryImpl in
    // SCFileManagerFeatureModule.
    app.api.ListingRepository2 localRepository = targetScope.getInstance(app.api.ListingRepository2.class);
    return new SCRemoveAttachmentUseCase(backgroundExecutor, schedulerProvider, rxFactory, attachmentRepository, localRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The dependencies come from the caller's scope and its parents, and with every flag false
    // each injection creates a new use case.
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
