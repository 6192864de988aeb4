/*
 * Builds a new SCLinkBehaviourManager on every request, in whatever scope asked. All the scope,
 * singleton and releasable flags are false, so Toothpick keeps no instance and each injection gets
 * its own, which holds no state.
 */
package com.stepstone.base.core.ui.utils.webview.webclient.redirection;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLinkBehaviourManager__Factory implements Factory<SCLinkBehaviourManager> {
  @Override
  public SCLinkBehaviourManager createInstance(Scope scope) {
    return new SCLinkBehaviourManager();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
