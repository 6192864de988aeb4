/*
 * Creates the set-search-source use case for Toothpick, handing it the search source repository
 * from the scope it is requested in. Every flag is false, so no scope binding or singleton is
 * declared and each lookup builds a fresh use case.
 */
package com.stepstone.base.domain.searchtracking;

import com.stepstone.base.data.repository.SearchSourceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSearchSourceUseCase__Factory implements Factory<SetSearchSourceUseCase> {
  @Override
  public SetSearchSourceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SetSearchSourceUseCase(targetScope.getInstance(SearchSourceRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as it is, not its root, so the repository comes from wherever
    // the use case was asked for.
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
