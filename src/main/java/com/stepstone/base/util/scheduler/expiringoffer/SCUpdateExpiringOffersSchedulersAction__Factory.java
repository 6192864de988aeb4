/*
 * Lets Toothpick create SCUpdateExpiringOffersSchedulersAction with its no-argument constructor in
 * whatever scope asks. All flags are false, so each request gets a new, unshared instance.
 * SCUpdateExpiringOffersSchedulersAction__MemberInjector sets its scheduler field.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateExpiringOffersSchedulersAction__Factory implements Factory<SCUpdateExpiringOffersSchedulersAction> {
  @Override
  public SCUpdateExpiringOffersSchedulersAction createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCUpdateExpiringOffersSchedulersAction();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
