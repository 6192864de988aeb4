/*
 * Builds the root-scope singleton SCUserAttachmentMapper for Toothpick, handing it an
 * SCIdGenerator from the root scope. The scope and singleton flags keep a single copy in the root
 * scope. SCUserMapper's factory draws on this one instance.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.mapper.SCUserAttachmentMapper.
 */
@SuppressWarnings("all")
public final class SCUserAttachmentMapper__Factory implements Factory<SCUserAttachmentMapper> {

  @Override
  public SCUserAttachmentMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The id generator comes from the root scope, and the mapper keeps that instance for as long
    // as it lives.
    com.stepstone.base.core.common.SCIdGenerator param1 = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    SCUserAttachmentMapper target = new SCUserAttachmentMapper(param1);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
