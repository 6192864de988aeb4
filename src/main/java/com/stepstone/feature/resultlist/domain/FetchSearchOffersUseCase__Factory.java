/*
 * Builds a FetchSearchOffersUseCase from the caller's scope by resolving four interactors and
 * three threading collaborators: the background executor, the scheduler provider and SCRxFactory.
 * All seven go to the constructor in a fixed order. Every annotation flag is false, so Toothpick
 * caches nothing and each injection builds its own use case.
 */
package com.stepstone.feature.resultlist.domain;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.resultlist.domain.interactor.ComposeResultListFirstPageInteractor;
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor;
import com.stepstone.feature.resultlist.domain.interactor.FetchAttractorInteractor;
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchSearchOffersUseCase__Factory implements Factory<FetchSearchOffersUseCase> {
  @Override
  public FetchSearchOffersUseCase createInstance(Scope scope) {
    // All seven lookups use the caller's scope and its parents. If any type cannot be resolved,
    // getInstance throws before the constructor runs, so no half-built use case is returned.
    Scope targetScope = getTargetScope(scope);
    GetSearchOffersInteractor getSearchOffersInteractor = targetScope.getInstance(GetSearchOffersInteractor.class);
    ComposeSearchOffersInteractor composeInteractor = targetScope.getInstance(ComposeSearchOffersInteractor.class);
    FetchAttractorInteractor attractorInteractor = targetScope.getInstance(FetchAttractorInteractor.class);
    ComposeResultListFirstPageInteractor firstPageInteractor = targetScope.getInstance(ComposeResultListFirstPageInteractor.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxUtil = targetScope.getInstance(SCRxFactory.class);
    // Arguments follow the constructor's parameter order. The seven types all differ, so a
    // reordering would not compile, but a new constructor parameter needs a matching lookup above.
    // ReloadAttractorUseCase__Factory resolves the same seven types.
    return new FetchSearchOffersUseCase(getSearchOffersInteractor, composeInteractor, attractorInteractor, firstPageInteractor, backgroundExecutor, schedulerProvider, rxUtil);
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
