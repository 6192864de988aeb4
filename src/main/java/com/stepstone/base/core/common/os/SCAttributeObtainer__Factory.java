/*
 * Lets Toothpick build SCAttributeObtainer. The constructor takes nothing, so createInstance only
 * instantiates the class. The root target scope and the true scope and singleton flags make one
 * shared instance for all scopes, and the false releasable flags keep it until the root scope
 * closes.
 */
package com.stepstone.base.core.common.os;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.common.os.SCAttributeObtainer.
 */
@SuppressWarnings("all")
public final class SCAttributeObtainer__Factory implements Factory<SCAttributeObtainer> {

  @Override
  public SCAttributeObtainer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SCAttributeObtainer target = new SCAttributeObtainer();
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
