/*
 * Creates UpdateListingApplyStatusUseCase for Toothpick from six dependencies found in the
 * requesting scope: the apply status repository, the settings store, the session helper, and the
 * threading and Rx trio. Nothing is cached, so each request gets its own use case.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateListingApplyStatusUseCase__Factory implements Factory<UpdateListingApplyStatusUseCase> {
  @Override
  public UpdateListingApplyStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.api.ApplyStatusRepository applyStatusRepository = targetScope.getInstance(app.api.ApplyStatusRepository.class);
    // The SettingsStore binding fills the constructor slot this factory names
    // preferencesRepository. The order here, repositories and session first and threading last,
    // follows that constructor.
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new UpdateListingApplyStatusUseCase(applyStatusRepository, preferencesRepository, sessionUtil, threadExecutor, postExecutionThread, rxFactory);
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
