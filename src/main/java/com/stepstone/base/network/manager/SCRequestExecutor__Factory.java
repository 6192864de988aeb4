/*
 * Creates the root-scope singleton executor in two steps: the no-argument constructor, then field
 * injection by SCRequestExecutor__MemberInjector using the root scope.
 */
package com.stepstone.base.network.manager;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.network.manager.SCRequestExecutor.
 */
@SuppressWarnings("all")
public final class SCRequestExecutor__Factory implements Factory<SCRequestExecutor> {

  /**
   * One member injector per factory, reused for every executor this factory creates.
   */
  private MemberInjector<SCRequestExecutor> memberInjector = new SCRequestExecutor__MemberInjector();

  @Override
  public SCRequestExecutor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestExecutor target = new SCRequestExecutor();
    // The fields are unset between construction and this call, so the constructor cannot use any
    // of them.
    memberInjector.inject(target, targetScope);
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
