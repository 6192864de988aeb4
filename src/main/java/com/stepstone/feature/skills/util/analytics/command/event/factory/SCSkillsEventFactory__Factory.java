/*
 * Creates the skills event factory from the Application and keeps one instance in the root scope,
 * shared by the skills event tracking repository.
 */
package com.stepstone.feature.skills.util.analytics.command.event.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSkillsEventFactory__Factory implements Factory<SCSkillsEventFactory> {
  @Override
  public SCSkillsEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application application = targetScope.getInstance(android.app.Application.class);
    return new SCSkillsEventFactory(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving in the root scope means the Application must be reachable from there.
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
