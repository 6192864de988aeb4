/*
 * Lets Toothpick build SCFilterSectorUtil; unlike the utilities above, it is neither scoped nor a
 * singleton.
 */
package com.stepstone.base.db.model.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.db.model.util.SCFilterSectorUtil.
 */
@SuppressWarnings("all")
public final class SCFilterSectorUtil__Factory implements Factory<com.stepstone.base.db.model.util.SCFilterSectorUtil> {

  @Override
  public com.stepstone.base.db.model.util.SCFilterSectorUtil createInstance(Scope scope) {
    // Each request gets a new instance, because no flag asks Toothpick to keep one.
    return new com.stepstone.base.db.model.util.SCFilterSectorUtil();
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // Uses the scope passed in as it is; no lookup of the root happens here.
    return rootScope;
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
