/*
 * Supplies the single QuickFilterAssembler kept in the root scope and builds it with its
 * no-argument constructor the first time it is requested.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class QuickFilterAssembler__Factory implements Factory<QuickFilterAssembler> {
  @Override
  public QuickFilterAssembler createInstance(Scope scope) {
    return new QuickFilterAssembler();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root target, together with the true scope and singleton flags, makes later requests from
    // any child scope return the same assembler instead of constructing another.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
