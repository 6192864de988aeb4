/*
 * Builds SCFileManagerViewModel for Toothpick from seventeen collaborators taken from the
 * requesting scope. These are the use cases for reading file info, checking total size and
 * emptiness, saving, sending, storing, listing, removing and downloading attachments, plus an id
 * generator, a file format string provider, two app.listings views, the attachment repository and
 * SCFileIconProvider. No scope or singleton flag is set, so each request creates a new view model.
 */
package com.stepstone.feature.filemanager.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileManagerViewModel__Factory implements Factory<SCFileManagerViewModel> {
  @Override
  public SCFileManagerViewModel createInstance(Scope scope) {
    // Each dependency is resolved from this scope or its parents, so all seventeen must be bound
    // somewhere along that chain.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase p0 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetFileInfoUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase p1 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCSaveAttachmentLocallyUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase p2 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCValidateTotalFilesSizeUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase p3 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCValidateFileNotEmptyUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase p4 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCSendFileAndSaveServerIdUseCase.class);
    com.stepstone.base.core.common.SCIdGenerator p5 = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    com.stepstone.base.util.analytics.SCFileFormatStringProvider p6 = targetScope.getInstance(com.stepstone.base.util.analytics.SCFileFormatStringProvider.class);
    app.listings.MessageView p7 = targetScope.getInstance(app.listings.MessageView.class);
    app.listings.ListingsView p8 = targetScope.getInstance(app.listings.ListingsView.class);
    app.api.FileAttachmentRepository p9 = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase p10 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFilesUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase p11 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCStoreAttachmentFileUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase p12 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetAttachmentFilesWithTypeUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase p13 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase.class);
    com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider p14 = targetScope.getInstance(com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider.class);
    com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase p15 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase p16 = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.GetOrDownloadFileUseCase.class);
    // The arguments are positional: p0 through p16 must stay in the order of
    // SCFileManagerViewModel's constructor, so adding or reordering a dependency means changing
    // both places.
    return new SCFileManagerViewModel(p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The view model is tied to no annotated parent scope, so any scope that reaches these
    // bindings can build it.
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
