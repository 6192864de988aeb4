/*
 * Creates a WorkExperienceAdapterItemListFactory, which takes no dependencies, and keeps one per
 * activity. getTargetScope moves up to the nearest di.ActivityScope scope and the scope and
 * singleton flags are true, so Toothpick caches the first instance there and returns it to later
 * injections.
 */
package com.stepstone.feature.workexperience.presentation.adapter;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkExperienceAdapterItemListFactory__Factory implements Factory<WorkExperienceAdapterItemListFactory> {
  @Override
  public WorkExperienceAdapterItemListFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    // The no-argument constructor means no lookups can fail here; only the scope climb can throw.
    return new WorkExperienceAdapterItemListFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope throws if no ancestor, or the scope itself, is bound to di.ActivityScope.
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
