/*
 * Builds CoverLetterEventTrackingRepositoryImpl for Toothpick from an SCTrackerManager and a
 * CoverLetterEventFactory, both resolved from the requesting scope. No scope or singleton flag is
 * set, so a new repository is returned on every request and none is stored.
 */
package com.stepstone.feature.coverletter.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.coverletter.util.analytics.command.event.CoverLetterEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterEventTrackingRepositoryImpl__Factory implements Factory<com.stepstone.feature.coverletter.data.repository.CoverLetterEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.coverletter.data.repository.CoverLetterEventTrackingRepositoryImpl createInstance(Scope scope) {
    // getTargetScope returns its argument, so dependencies come from whichever scope asked, using
    // the bindings visible from that scope.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    CoverLetterEventFactory coverLetterEventFactory = targetScope.getInstance(com.stepstone.feature.coverletter.util.analytics.command.event.CoverLetterEventFactory.class);
    // The tracker manager goes first and the event factory second, the same order in which they
    // were resolved.
    return new com.stepstone.feature.coverletter.data.repository.CoverLetterEventTrackingRepositoryImpl(sCTrackerManager, coverLetterEventFactory);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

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
