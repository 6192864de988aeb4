/*
 * Builds SCFileIconProvider for Toothpick from the file attachment repository. No scope or
 * singleton flag is set, so each request creates a new provider in the requesting scope itself.
 */
package com.stepstone.feature.filemanager.presentation.view;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFileIconProvider__Factory implements Factory<SCFileIconProvider> {
  @Override
  public SCFileIconProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the requesting scope or one of its parents.
    app.api.FileAttachmentRepository attachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    return new SCFileIconProvider(attachmentRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
