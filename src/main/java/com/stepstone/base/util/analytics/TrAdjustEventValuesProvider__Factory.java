/*
 * Toothpick factory for TrAdjustEventValuesProvider, which takes no constructor arguments and is
 * kept as a single instance in the root scope, because the scope and singleton flags are set.
 */
package com.stepstone.base.util.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.analytics.TrAdjustEventValuesProvider.
 */
@SuppressWarnings("all")
public final class TrAdjustEventValuesProvider__Factory implements Factory<com.stepstone.base.util.analytics.TrAdjustEventValuesProvider> {

  @Override
  public com.stepstone.base.util.analytics.TrAdjustEventValuesProvider createInstance(Scope scope) {
    // The scope argument is unused because nothing is resolved. Placement at the root comes from
    // getTargetScope and the flags below.
    com.stepstone.base.util.analytics.TrAdjustEventValuesProvider target = new com.stepstone.base.util.analytics.TrAdjustEventValuesProvider();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
