/*
 * Builds an UpdateListingHarmonisedApplyStatusUseCase for Toothpick by reading its six
 * dependencies from the requesting scope and passing them positionally to the constructor. All
 * flag methods return false, so the use case is neither tied to a scope nor cached, and each
 * request builds a fresh one.
 */
package com.stepstone.base.core.singlelisting.harmonisedapply;

import app.api.ApplyStatusRepository;
import app.api.SettingsStore;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class UpdateListingHarmonisedApplyStatusUseCase__Factory implements Factory<com.stepstone.base.core.singlelisting.harmonisedapply.UpdateListingHarmonisedApplyStatusUseCase> {
  @Override
  public com.stepstone.base.core.singlelisting.harmonisedapply.UpdateListingHarmonisedApplyStatusUseCase createInstance(
      Scope scope) {
    // getTargetScope returns the given scope unchanged, so lookups happen in whatever scope asked
    // for the use case rather than in a fixed ancestor.
    Scope targetScope = getTargetScope(scope);
    ApplyStatusRepository applyStatusRepository = targetScope.getInstance(ApplyStatusRepository.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    BackgroundExecutor backgroundExecutor = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    // Arguments follow the constructor's order: repository, settings store, session util,
    // background executor, scheduler provider, Rx factory.
    return new UpdateListingHarmonisedApplyStatusUseCase(applyStatusRepository
      ,  settingsStore
      ,  sessionUtil
      ,  backgroundExecutor
      ,  schedulerProvider
      , rxFactory
      );
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
