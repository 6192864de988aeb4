/*
 * Tells Toothpick how to build SCHtmlExtractorUtil, which needs no dependencies. Because the
 * target is the root scope and both the scope and singleton flags are true, one instance is kept
 * at the root and reused by every child scope.
 */
package com.stepstone.base.core.singlelisting.utils;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHtmlExtractorUtil__Factory implements Factory<SCHtmlExtractorUtil> {
  @Override
  public SCHtmlExtractorUtil createInstance(Scope scope) {
    return new SCHtmlExtractorUtil();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
