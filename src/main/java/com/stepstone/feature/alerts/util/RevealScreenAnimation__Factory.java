package com.stepstone.feature.alerts.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.util.RevealScreenAnimation.
 */
@SuppressWarnings("all")
public final class RevealScreenAnimation__Factory implements Factory<RevealScreenAnimation> {

  @Override
  public RevealScreenAnimation createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.animation.SCRevealUtil revealUtil = targetScope.getInstance(com.stepstone.base.util.animation.SCRevealUtil.class);
    RevealScreenAnimation target = new RevealScreenAnimation(revealUtil);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
