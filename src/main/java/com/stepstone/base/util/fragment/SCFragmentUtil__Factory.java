/*
 * Builds an SCFragmentUtil with its no-argument constructor; createInstance never reads the scope.
 * No flags are set, so each injection gets a new util, and the util has no fields to share.
 */
package com.stepstone.base.util.fragment;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.fragment.SCFragmentUtil.
 */
@SuppressWarnings("all")
public final class SCFragmentUtil__Factory implements Factory<com.stepstone.base.util.fragment.SCFragmentUtil> {

  @Override
  public com.stepstone.base.util.fragment.SCFragmentUtil createInstance(Scope scope) {
    com.stepstone.base.util.fragment.SCFragmentUtil target = new com.stepstone.base.util.fragment.SCFragmentUtil();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Returns the given scope as it is, since there are no dependencies to look up in it.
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
