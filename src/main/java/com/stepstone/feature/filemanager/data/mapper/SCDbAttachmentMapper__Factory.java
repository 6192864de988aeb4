/*
 * Toothpick factory for SCDbAttachmentMapper, which has no dependencies and belongs to the root
 * scope as a singleton.
 */
package com.stepstone.feature.filemanager.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDbAttachmentMapper__Factory implements Factory<SCDbAttachmentMapper> {
  @Override
  public SCDbAttachmentMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SCDbAttachmentMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Whichever scope asked, the mapper belongs to the root scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True marks the class as bound to a scope, the one returned by getTargetScope.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Combined with the root target scope, this makes Toothpick keep one mapper for the whole
    // scope tree.
    return true;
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
