/*
 * Builds BuildConfigAccessor for Toothpick with its no-argument constructor. createInstance uses
 * the given scope not at all, since there is nothing to resolve. getTargetScope still points to
 * the root scope, so the scope and singleton flags keep one instance there, and
 * ApisConfigRepository receives that instance.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.BuildConfigAccessor.
 */
@SuppressWarnings("all")
public final class BuildConfigAccessor__Factory implements Factory<BuildConfigAccessor> {

  @Override
  public BuildConfigAccessor createInstance(Scope scope) {
    BuildConfigAccessor target = new BuildConfigAccessor();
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
