/*
 * Gives Toothpick a new SCOkHttpClientBuilder from its no-argument constructor each time one is
 * requested. No flag is true, so the builder is neither cached nor tied to a particular scope, and
 * separate callers never share one.
 */
package com.stepstone.base.util.okhttp;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOkHttpClientBuilder__Factory implements Factory<SCOkHttpClientBuilder> {
  @Override
  public SCOkHttpClientBuilder createInstance(Scope scope) {
    return new SCOkHttpClientBuilder();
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
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
