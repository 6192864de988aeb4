/*
 * Creates the skills page-view tracking repository from the tracker manager and the skills
 * page-view factory, resolved and cached in the root scope as a single instance.
 */
package com.stepstone.feature.skills.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsPageViewTrackingRepositoryImpl__Factory implements Factory<SCSkillsPageViewTrackingRepositoryImpl> {
  @Override
  public SCSkillsPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The page-view factory is also a root singleton built from the Application, so this call
    // either creates it once or returns the existing one.
    com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory skillsPageViewFactory = targetScope.getInstance(com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory.class);
    return new SCSkillsPageViewTrackingRepositoryImpl(trackerManager, skillsPageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root-scope lookup means this repository never holds objects bound only in a shorter-lived
    // child scope.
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
