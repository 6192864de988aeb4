/*
 * Toothpick factory for SCSavedJobsScreenConfigurationFactory: it finds the parent scope annotated
 * with di.ActivityScope and takes the SCListingModelMapper for the constructor from there.
 */
package com.stepstone.feature.myjobs.presentation.view.screenconfiguration;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.myjobs.presentation.view.screenconfiguration.SCSavedJobsScreenConfigurationFactory.
 */
@SuppressWarnings("all")
public final class SCSavedJobsScreenConfigurationFactory__Factory implements Factory<SCSavedJobsScreenConfigurationFactory> {

  @Override
  public SCSavedJobsScreenConfigurationFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.domain.model.mapper.SCListingModelMapper listingModelMapper = targetScope.getInstance(com.stepstone.base.domain.model.mapper.SCListingModelMapper.class);
    SCSavedJobsScreenConfigurationFactory target = new SCSavedJobsScreenConfigurationFactory(listingModelMapper);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The mapper comes from the activity scope even when a child scope asks, the same lookup
    // SCSavedJobsNavigator uses.
    return scope.getParentScope(di.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // It reports a scope annotation, but unlike the navigator it does not report a singleton
    // annotation.
    return true;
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
