/*
 * Builds SCStoreAttachmentFileUseCase for Toothpick from the requesting scope's background
 * executor, scheduler provider, SCRxFactory and ListingRepository2.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCStoreAttachmentFileUseCase__Factory implements Factory<SCStoreAttachmentFileUseCase> {
  @Override
  public SCStoreAttachmentFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // SCFileManagerFeatureModule points the ListingRepository2 binding at
    // SCFileManagerRepositoryImpl, and the instance is passed to the constructor as
    // fileManagerRepository.
    app.api.ListingRepository2 fileManagerRepository = targetScope.getInstance(app.api.ListingRepository2.class);
    return new SCStoreAttachmentFileUseCase(threadExecutor, postExecutionThread, rxFactory, fileManagerRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used unchanged and no flag is set, so there is no caching: every
    // injection constructs a new use case.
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
