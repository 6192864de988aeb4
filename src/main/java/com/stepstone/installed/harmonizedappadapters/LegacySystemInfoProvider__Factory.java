/*
 * Creates a LegacySystemInfoProvider from the SCLocaleUtil bound in the requesting scope. No scope
 * or singleton flag is set, so a new provider is built for each request.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.SCLocaleUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacySystemInfoProvider__Factory implements Factory<LegacySystemInfoProvider> {
  @Override
  public LegacySystemInfoProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLocaleUtil sCLocaleUtil = targetScope.getInstance(SCLocaleUtil.class);
    return new LegacySystemInfoProvider(sCLocaleUtil);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    // Dependencies come from the caller's scope rather than the root, so a child scope's
    // SCLocaleUtil binding is the one used.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
