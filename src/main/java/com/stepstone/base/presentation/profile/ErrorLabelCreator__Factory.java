/*
 * Toothpick factory that builds ErrorLabelCreator from an SCActivity and an SCResourcesRepository,
 * both fetched from the requesting scope. It can only be built where those resolve, and with every
 * flag false each request gets a new instance.
 */
package com.stepstone.base.presentation.profile;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.presentation.profile.ErrorLabelCreator.
 */
@SuppressWarnings("all")
public final class ErrorLabelCreator__Factory implements Factory<ErrorLabelCreator> {

  @Override
  public ErrorLabelCreator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.core.common.data.SCResourcesRepository param2 = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    // Arguments go in the order the constructor declares them: activity first, then resources.
    ErrorLabelCreator target = new ErrorLabelCreator(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope of its own: the instance lives in whatever scope asked for it.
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
