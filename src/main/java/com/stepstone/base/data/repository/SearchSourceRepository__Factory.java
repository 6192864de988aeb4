/*
 * Supplies Toothpick with the one SearchSourceRepository of the root scope. The class needs no
 * dependencies, so its no-argument constructor is called directly.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.base.data.repository.SearchSourceRepository.
 */
@SuppressWarnings("all")
public final class SearchSourceRepository__Factory implements Factory<SearchSourceRepository> {

  @Override
  public SearchSourceRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    SearchSourceRepository target = new SearchSourceRepository();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * Because this is true, every injection of SearchSourceRepository gets the same instance and
   * therefore sees the same stored source.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
