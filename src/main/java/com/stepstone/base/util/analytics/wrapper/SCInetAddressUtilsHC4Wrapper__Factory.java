/*
 * Gives Toothpick a new SCInetAddressUtilsHC4Wrapper on every request. The constructor takes no
 * arguments, so no scope lookup is needed, and no flag asks for the instance to be kept.
 */
package com.stepstone.base.util.analytics.wrapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper.
 */
@SuppressWarnings("all")
public final class SCInetAddressUtilsHC4Wrapper__Factory implements Factory<com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper> {

  @Override
  public com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper createInstance(Scope scope) {
    // The scope argument is never read, since nothing needs resolving.
    com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper target = new com.stepstone.base.util.analytics.wrapper.SCInetAddressUtilsHC4Wrapper();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  /**
   * All five flags are false, so Toothpick never reuses a wrapper between injections.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
