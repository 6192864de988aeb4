/*
 * A Toothpick factory for SCAttachmentTypeResolver, which needs no dependencies: createInstance
 * calls the no-argument constructor and never touches the scope it is given.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCAttachmentTypeResolver.
 */
@SuppressWarnings("all")
public final class SCAttachmentTypeResolver__Factory implements Factory<com.stepstone.base.util.SCAttachmentTypeResolver> {

  @Override
  public com.stepstone.base.util.SCAttachmentTypeResolver createInstance(Scope scope) {
    com.stepstone.base.util.SCAttachmentTypeResolver target = new com.stepstone.base.util.SCAttachmentTypeResolver();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Every annotation flag is false, so nothing is cached and each injection point receives a
    // separate resolver object.
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
