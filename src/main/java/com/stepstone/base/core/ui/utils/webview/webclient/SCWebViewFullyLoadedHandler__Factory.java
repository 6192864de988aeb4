/*
 * Builds a new SCWebViewFullyLoadedHandler each time Toothpick asks for one. The target scope is
 * the scope that asked, and every annotation flag is false, so no instance is kept: two injections
 * get two separate handlers, which hold no state.
 */
package com.stepstone.base.core.ui.utils.webview.webclient;

import toothpick.Factory;
import toothpick.Scope;

public final class SCWebViewFullyLoadedHandler__Factory implements Factory<SCWebViewFullyLoadedHandler> {
  @Override
  public SCWebViewFullyLoadedHandler createInstance(Scope scope) {
    return new SCWebViewFullyLoadedHandler();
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
