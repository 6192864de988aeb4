/*
 * Creates the root scope's single SCSerializedEventsHelper in two steps. First the constructor
 * receives the Application, then a member injector fills the helper's injected fields from the
 * same root scope. The scope and singleton flags let Toothpick reuse that instance afterwards.
 */
package com.stepstone.base.util.analytics.command.event.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper.
 */
@SuppressWarnings("all")
public final class SCSerializedEventsHelper__Factory implements Factory<com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper> {
  /**
   * One injector is held per factory and reused for every instance the factory builds.
   */
  private final toothpick.MemberInjector<com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper> memberInjector = new com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper__MemberInjector();

  @Override
  public com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper target = new com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper(param1);
    // Fields are set only after the constructor returns, so the helper's constructor cannot use
    // them. Injecting from targetScope keeps both steps on the root scope.
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
