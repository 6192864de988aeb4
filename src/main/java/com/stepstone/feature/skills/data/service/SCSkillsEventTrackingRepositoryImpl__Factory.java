/*
 * Creates the skills event tracking repository from the tracker manager and the skills event
 * factory, both resolved in the root scope, and keeps one instance there.
 */
package com.stepstone.feature.skills.data.service;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsEventTrackingRepositoryImpl__Factory implements Factory<SCSkillsEventTrackingRepositoryImpl> {
  @Override
  public SCSkillsEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // SCSkillsEventFactory is itself a root singleton, so this repository and any other consumer
    // share one event factory; asking for it here builds it on first use.
    com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory skillsEventFactory = targetScope.getInstance(com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory.class);
    return new SCSkillsEventTrackingRepositoryImpl(trackerManager, skillsEventFactory);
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
