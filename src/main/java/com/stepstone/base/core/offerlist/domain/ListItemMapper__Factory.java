/*
 * createInstance builds a ListItemMapper, which has no dependencies, and returns it at once. The
 * target scope is the asking scope and no scope or singleton flag is set, so Toothpick holds no
 * reference and every request gets a separate mapper.
 */
package com.stepstone.base.core.offerlist.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.core.offerlist.domain.ListItemMapper: unscoped, a new
 * mapper for each adapter.
 */
@SuppressWarnings("all")
public final class ListItemMapper__Factory implements Factory<ListItemMapper> {

  @Override
  public ListItemMapper createInstance(Scope scope) {
    return new ListItemMapper();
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
