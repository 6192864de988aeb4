/*
 * Builds a JobTitleCache for Toothpick with its no-argument constructor, so nothing is read from
 * the scope.
 */
package com.stepstone.feature.profile.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class JobTitleCache__Factory implements Factory<JobTitleCache> {
  @Override
  public JobTitleCache createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new JobTitleCache();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is the target, and every flag below is false, so each lookup gets a
    // new, unshared cache.
    return scope;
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
