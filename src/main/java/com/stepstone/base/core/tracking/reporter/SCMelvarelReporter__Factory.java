/*
 * Toothpick factory that builds the Melvarel reporter from the Application, a MelvarelConfig and
 * an API wrapper, all looked up in the root scope. Its flags report both a scope annotation and a
 * singleton annotation, so Toothpick keeps one reporter bound in that root scope instead of
 * building a new one per request.
 */
package com.stepstone.base.core.tracking.reporter;

import android.app.Application;

import com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper;

import rc.MelvarelConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMelvarelReporter__Factory implements Factory<SCMelvarelReporter> {
  @Override
  public SCMelvarelReporter createInstance(Scope scope) {
    // Dependencies are resolved in the root scope rather than in the caller's scope, so the
    // singleton never captures instances from a shorter-lived child scope.
    Scope targetScope = getTargetScope(scope);
    return new SCMelvarelReporter(targetScope.getInstance(Application.class), targetScope.getInstance(MelvarelConfig.class), targetScope.getInstance(SCMelvarelApiWrapper.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    // The root scope is returned whichever scope made the request, and createInstance relies on
    // this.
    return scope.getRootScope();
  }
}
