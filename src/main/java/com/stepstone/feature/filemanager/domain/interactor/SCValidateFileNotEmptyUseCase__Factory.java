/*
 * Builds SCValidateFileNotEmptyUseCase for Toothpick with a single dependency, the
 * FileAttachmentRepository of the requesting scope; unlike the other use cases here, it takes no
 * executor, scheduler provider or SCRxFactory.
 */
package com.stepstone.feature.filemanager.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCValidateFileNotEmptyUseCase__Factory implements Factory<SCValidateFileNotEmptyUseCase> {
  @Override
  public SCValidateFileNotEmptyUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.FileAttachmentRepository attachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    return new SCValidateFileNotEmptyUseCase(attachmentRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // It is resolved in the caller's scope with all flags false, so each injection gets a new
    // instance.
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
