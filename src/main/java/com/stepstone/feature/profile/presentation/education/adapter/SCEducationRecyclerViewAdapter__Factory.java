/*
 * Creates the education RecyclerView adapter from the SCActivity found in the enclosing activity
 * scope. The scope and singleton flags make Toothpick keep one adapter in that activity scope.
 */
package com.stepstone.feature.profile.presentation.education.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCEducationRecyclerViewAdapter__Factory implements Factory<SCEducationRecyclerViewAdapter> {
  @Override
  public SCEducationRecyclerViewAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The activity is read from the activity scope rather than the caller's scope, so a child
    // scope still gets the activity-level binding.
    com.stepstone.base.common.activity.SCActivity activity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    return new SCEducationRecyclerViewAdapter(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(di.ActivityScope.class);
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
