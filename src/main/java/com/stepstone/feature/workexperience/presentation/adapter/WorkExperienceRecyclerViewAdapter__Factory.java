/*
 * Builds a WorkExperienceRecyclerViewAdapter from a DateFormatter and an ErrorLabelCreator and
 * keeps one per activity. getTargetScope moves up to the nearest di.ActivityScope scope, and
 * because the scope and singleton flags are true, every injection of the adapter in that activity
 * gets the same object.
 */
package com.stepstone.feature.workexperience.presentation.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceRecyclerViewAdapter__Factory implements Factory<WorkExperienceRecyclerViewAdapter> {
  @Override
  public WorkExperienceRecyclerViewAdapter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the activity scope or its parents, not from the requesting
    // scope.
    com.stepstone.base.util.DateFormatter dateFormatter = targetScope.getInstance(com.stepstone.base.util.DateFormatter.class);
    com.stepstone.base.presentation.profile.ErrorLabelCreator errorLabelCreator = targetScope.getInstance(com.stepstone.base.presentation.profile.ErrorLabelCreator.class);
    return new WorkExperienceRecyclerViewAdapter(dateFormatter, errorLabelCreator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope throws if the requesting scope has no di.ActivityScope scope on its path to
    // the root.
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
