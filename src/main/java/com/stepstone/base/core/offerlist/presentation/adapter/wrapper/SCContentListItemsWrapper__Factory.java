/*
 * Toothpick factory that builds an SCContentListItemsWrapper with no rows and an empty position
 * map, taking nothing from the scope.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper;

import android.util.SparseIntArray;
import java.util.ArrayList;
import toothpick.Factory;
import toothpick.Scope;

/**
 * An empty wrapper, which the adapter holds until its first offers are set.
 */
@SuppressWarnings("ALL")
public final class SCContentListItemsWrapper__Factory implements Factory<SCContentListItemsWrapper> {
  @Override
  public SCContentListItemsWrapper createInstance(Scope scope) {
    // Each call allocates new collections, so two wrappers built here never share a list or a map.
    return new SCContentListItemsWrapper(new ArrayList<>(), new SparseIntArray());
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The asking scope is returned unchanged because the class carries no scope annotation.
    return scope;
  }

  /**
   * Every flag below is false, so Toothpick caches nothing and each injection point gets its own
   * wrapper.
   */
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
