/*
 * Supplies GetAvailableFilterSectionsUseCase with a search-history repository, a connection
 * checker, the executor, the scheduler provider and the Rx factory. All of them are looked up in
 * the Toothpick scope and passed in the constructor's order.
 */
package com.stepstone.feature.resultlist.domain.interactor;

import app.api.SearchHistoryRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.core.common.os.SCConnectionChecker;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAvailableFilterSectionsUseCase__Factory implements Factory<GetAvailableFilterSectionsUseCase> {
  @Override
  public GetAvailableFilterSectionsUseCase createInstance(Scope scope) {
    // Every lookup goes to the scope chosen by getTargetScope, which here is the requesting scope
    // itself, so each dependency must be reachable from there.
    Scope targetScope = getTargetScope(scope);
    SearchHistoryRepository searchHistoryRepository = targetScope.getInstance(SearchHistoryRepository.class);
    SCConnectionChecker scConnectionChecker = targetScope.getInstance(SCConnectionChecker.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    return new GetAvailableFilterSectionsUseCase(searchHistoryRepository, scConnectionChecker, backgroundExecutor, schedulerProvider, scRxFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * Both singleton flags are false, so Toothpick keeps no reference to the result and builds a new
   * use case each time one is injected.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
