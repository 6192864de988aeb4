/*
 * Builds AdobeTrackCodeAdjustments, which needs no dependencies, and marks it as a root-scope
 * singleton. AdobeAnalyticsReporter's factory asks for it, so that reporter holds the one shared
 * instance.
 */
package com.stepstone.base.core.tracking;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.tracking.AdobeTrackCodeAdjustments.
 */
@SuppressWarnings("all")
public final class AdobeTrackCodeAdjustments__Factory implements Factory<AdobeTrackCodeAdjustments> {

  @Override
  public AdobeTrackCodeAdjustments createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AdobeTrackCodeAdjustments target = new AdobeTrackCodeAdjustments();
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
