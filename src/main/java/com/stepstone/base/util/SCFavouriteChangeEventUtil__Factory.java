/*
 * A Toothpick factory that wires SCFavouriteChangeEventUtil's @Inject constructor with the
 * Application and SCAndroidObjectsFactory, both looked up from the requesting scope. The class has
 * no scope or singleton annotation, so every flag below is false. Toothpick therefore builds a new
 * instance for each injection.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.util.SCFavouriteChangeEventUtil.
 */
@SuppressWarnings("all")
public final class SCFavouriteChangeEventUtil__Factory implements Factory<SCFavouriteChangeEventUtil> {

  @Override
  public SCFavouriteChangeEventUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.app.Application param1 = targetScope.getInstance(android.app.Application.class);
    com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory param2 = targetScope.getInstance(com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory.class);
    SCFavouriteChangeEventUtil target = new SCFavouriteChangeEventUtil(param1, param2);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is used as it is; it is not moved to the root scope, unlike the
    // singleton factories here.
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
