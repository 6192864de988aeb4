/*
 * Creates an SCActivityScopedFragmentUtil from the SCActivity and SCFragmentUtil bound in the
 * enclosing ActivityScope scope. Because the singleton and scope flags are true, Toothpick keeps
 * the first instance in that activity scope and hands the same one to later requests there.
 */
package com.stepstone.base.util.fragment;

import com.stepstone.base.common.activity.SCActivity;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivityScopedFragmentUtil__Factory implements Factory<SCActivityScopedFragmentUtil> {
  @Override
  public SCActivityScopedFragmentUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil fragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    return new SCActivityScopedFragmentUtil(activity, fragmentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Moves resolution up to the ActivityScope scope, so the activity and the fragment util come
    // from that scope and not from a narrower child scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
