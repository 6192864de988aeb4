/*
 * Builds CoverLetterPageViewTrackingRepositoryImpl for Toothpick from an SCTrackerManager and a
 * CoverLetterPageViewFactory taken from the requesting scope. With every annotation flag false,
 * the repository is unscoped: no instance is stored, and each injection point receives its own.
 */
package com.stepstone.feature.coverletter.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.coverletter.util.analytics.command.pageview.CoverLetterPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterPageViewTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.coverletter.data.repository.CoverLetterPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.data.repository.CoverLetterPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // Since getTargetScope returns the scope unchanged, lookups start where the request was made
    // rather than at the root or in an activity scope.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    CoverLetterPageViewFactory coverLetterPageViewFactory = targetScope.getInstance(com.stepstone.feature.coverletter.util.analytics.command.pageview.CoverLetterPageViewFactory.class);
    return new com.stepstone.feature.coverletter.data.repository.CoverLetterPageViewTrackingRepositoryImpl(sCTrackerManager, coverLetterPageViewFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False here means the class is not tied to any named scope, so Toothpick builds it in whichever
   * scope requests it.
   */
  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
