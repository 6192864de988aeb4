/*
 * Builds a ReloadAttractorUseCase from the same four result-list interactors and three threading
 * collaborators that FetchSearchOffersUseCase__Factory resolves, looked up in the caller's scope
 * and passed in one fixed order. Every annotation flag is false, so each injection produces a new
 * use case.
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

public final class ReloadAttractorUseCase__Factory implements Factory<ReloadAttractorUseCase> {
  @Override
  public ReloadAttractorUseCase createInstance(Scope scope) {
    // Any of the seven types that cannot be found in this scope or its parents makes getInstance
    // throw, so construction is all or nothing.
    Scope targetScope = getTargetScope(scope);
    GetSearchOffersInteractor getSearchOffersInteractor = targetScope.getInstance(GetSearchOffersInteractor.class);
    ComposeSearchOffersInteractor composeInteractor = targetScope.getInstance(ComposeSearchOffersInteractor.class);
    FetchAttractorInteractor attractorInteractor = targetScope.getInstance(FetchAttractorInteractor.class);
    ComposeResultListFirstPageInteractor firstPageInteractor = targetScope.getInstance(ComposeResultListFirstPageInteractor.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxUtil = targetScope.getInstance(SCRxFactory.class);
    // Arguments must stay in the constructor's parameter order. All seven types differ, so a
    // mismatch fails at compile time, and adding a parameter to the use case needs a matching
    // lookup above.
    return new ReloadAttractorUseCase(getSearchOffersInteractor, composeInteractor, attractorInteractor, firstPageInteractor, backgroundExecutor, schedulerProvider, rxUtil);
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
