/*
 * Builds a ProvideValidatedQuickFiltersUseCase from the remote and local quick-filter type use
 * cases, a QuickFilterAssembler and the three threading helpers. All come from the caller's scope
 * and go to the constructor in order. Every flag is false, so each injection creates a new use
 * case, while the assembler it receives is the shared root one.
 */
package com.stepstone.feature.resultlist.domain;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ProvideValidatedQuickFiltersUseCase__Factory implements Factory<ProvideValidatedQuickFiltersUseCase> {
  @Override
  public ProvideValidatedQuickFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Through their own unscoped factories, each call here builds new remote and local type use
    // cases, which in turn trigger their own Gson and source lookups in this scope.
    GetRemoteQuickFilterTypesUseCase getRemoteQuickFilterTypesUseCase = targetScope.getInstance(GetRemoteQuickFilterTypesUseCase.class);
    GetLocalQuickFilterTypesUseCase getLocalQuickFilterDescriptorsUseCase = targetScope.getInstance(GetLocalQuickFilterTypesUseCase.class);
    // QuickFilterAssembler__Factory targets the root scope as a singleton, so every use case built
    // here shares the one assembler kept at root, even when resolved from a child scope.
    QuickFilterAssembler quickFilterAssembler = targetScope.getInstance(QuickFilterAssembler.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rx = targetScope.getInstance(SCRxFactory.class);
    return new ProvideValidatedQuickFiltersUseCase(getRemoteQuickFilterTypesUseCase, getLocalQuickFilterDescriptorsUseCase, quickFilterAssembler, backgroundExecutor, schedulerProvider, rx);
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
