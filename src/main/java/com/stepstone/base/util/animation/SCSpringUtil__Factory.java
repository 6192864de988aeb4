/*
 * Supplies the root scope's single SCSpringUtil, built with no arguments. The scope and singleton
 * flags make Toothpick keep and reuse it.
 */
package com.stepstone.base.util.animation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.animation.SCSpringUtil.
 */
@SuppressWarnings("all")
public final class SCSpringUtil__Factory implements Factory<SCSpringUtil> {

  @Override
  public SCSpringUtil createInstance(Scope scope) {
    // createInstance never reads its scope, because the constructor needs nothing resolved.
    SCSpringUtil target = new SCSpringUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moving to the root makes every child scope share the one instance.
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
