/*
 * Creates an UpdateRecentSearchShortcutUseCase by asking the Toothpick scope for its five
 * dependencies, including a MessageContract, and handing them to the constructor. No flag method
 * returns true and the target scope is the requesting one, so no instance is shared between calls.
 */
package com.stepstone.feature.resultlist.domain;

import app.api.RecentSearchRepository;

import app.search.input.MessageContract;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateRecentSearchShortcutUseCase__Factory implements Factory<UpdateRecentSearchShortcutUseCase> {
  @Override
  public UpdateRecentSearchShortcutUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory scRxFactory = targetScope.getInstance(SCRxFactory.class);
    MessageContract messageContract = targetScope.getInstance(MessageContract.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    // The arguments follow the constructor's parameter order, which differs from the other
    // use-case factories here: the executor and scheduler come first and the repository last.
    return new UpdateRecentSearchShortcutUseCase(backgroundExecutor, schedulerProvider, scRxFactory, messageContract, recentSearchRepository);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
