/*
 * Builds an SCMapViewModel for Toothpick from a single TrackerView found in the requesting scope.
 * No caching flag is set, so each injection creates a new view model.
 */
package com.stepstone.base.presentation.map.viewmodel;

import app.api.TrackerView;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMapViewModel__Factory implements Factory<SCMapViewModel> {
  @Override
  public SCMapViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TrackerView trackerView = targetScope.getInstance(TrackerView.class);
    return new SCMapViewModel(trackerView);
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
  public Scope getTargetScope(Scope scope) {
    // Using the requesting scope unchanged lets a TrackerView bound in that scope or an ancestor
    // take effect.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
