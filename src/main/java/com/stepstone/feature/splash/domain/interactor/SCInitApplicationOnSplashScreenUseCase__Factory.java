/*
 * Builds an SCInitApplicationOnSplashScreenUseCase by looking up its six constructor dependencies
 * in the scope Toothpick passes in and handing them to a new instance. getTargetScope returns that
 * same scope, so each lookup starts where the injection was requested and walks up through its
 * parents. Every has...Annotation flag is false, so Toothpick treats the type as unscoped and runs
 * createInstance on every request rather than caching one instance.
 */
package com.stepstone.feature.splash.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.splash.domain.interactor.SCInitApplicationOnSplashScreenUseCase.
 */
@SuppressWarnings("all")
public final class SCInitApplicationOnSplashScreenUseCase__Factory implements Factory<SCInitApplicationOnSplashScreenUseCase> {

  @Override
  public SCInitApplicationOnSplashScreenUseCase createInstance(Scope scope) {
    // Routing through getTargetScope keeps the choice of lookup scope in one method; here it is
    // the caller's scope unchanged.
    Scope targetScope = getTargetScope(scope);
    app.search.input.InitializationContract applicationInitializerService = targetScope.getInstance(app.search.input.InitializationContract.class);
    app.search.input.FeatureFlags featureResolver = targetScope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // If any dependency above cannot be resolved, getInstance throws before this constructor runs,
    // so a partly built use case is never returned.
    SCInitApplicationOnSplashScreenUseCase target = new SCInitApplicationOnSplashScreenUseCase(applicationInitializerService, featureResolver, dateProvider, threadExecutor, postExecutionThread, rxFactory);
    return target;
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
