/*
 * Creates StatusBarAssistant instances for Toothpick with its no-argument constructor, needing
 * nothing from the scope. Every annotation flag is false, so each request returns a new object.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view;

import toothpick.Factory;
import toothpick.Scope;

public final class StatusBarAssistant__Factory implements Factory<StatusBarAssistant> {
  @Override
  public StatusBarAssistant createInstance(Scope scope) {
    // The scope argument goes unused because the constructor takes no dependencies and no member
    // injector runs afterwards.
    StatusBarAssistant statusBarAssistant = new StatusBarAssistant();
    return statusBarAssistant;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
