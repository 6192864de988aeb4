/*
 * Gives Toothpick a factory for SCExternalBrowserIntentFactoryImpl, the UrlIntents implementation
 * that wraps a URL in a view intent, calling its empty constructor in the requesting scope with no
 * caching.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCExternalBrowserIntentFactoryImpl: builds it with its constructor dependencies from the
 * target scope.
 */
public final class SCExternalBrowserIntentFactoryImpl__Factory implements Factory<SCExternalBrowserIntentFactoryImpl> {
  @Override
  public SCExternalBrowserIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The class takes no constructor arguments, so nothing is resolved first.
    return new SCExternalBrowserIntentFactoryImpl();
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
    // False, so each request gets a fresh object.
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
