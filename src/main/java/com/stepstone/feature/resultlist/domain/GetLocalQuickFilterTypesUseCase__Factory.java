/*
 * Creates a GetLocalQuickFilterTypesUseCase from an SCFileRepository and a Gson instance resolved
 * in the caller's scope and passes both straight to the constructor. Nothing is cached, so each
 * request gets a new use case.
 */
package com.stepstone.feature.resultlist.domain;

import com.google.gson.Gson;
import com.stepstone.base.core.common.data.SCFileRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLocalQuickFilterTypesUseCase__Factory implements Factory<GetLocalQuickFilterTypesUseCase> {
  @Override
  public GetLocalQuickFilterTypesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFileRepository fileRepository = targetScope.getInstance(SCFileRepository.class);
    // Gson is a library class without an injectable constructor, so a binding for it must exist in
    // this scope or one of its parents.
    Gson gson = targetScope.getInstance(Gson.class);
    return new GetLocalQuickFilterTypesUseCase(fileRepository, gson);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
