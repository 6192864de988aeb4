/*
 * Builds an SCJobDeepLinkActionResolverUseCase from nine dependencies looked up in the requesting
 * scope: threading and Rx helpers, deep-link, initializer, app-index and locale utilities, and a
 * settings store. getTargetScope returns the given scope, so lookups start where injection was
 * asked for and continue into its parents. All annotation flags are false, so nothing is cached
 * and each request gets a fresh instance.
 */
package com.stepstone.feature.splash.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase.
 */
@SuppressWarnings("all")
public final class SCJobDeepLinkActionResolverUseCase__Factory implements Factory<SCJobDeepLinkActionResolverUseCase> {

  @Override
  public SCJobDeepLinkActionResolverUseCase createInstance(Scope scope) {
    // Because the target scope is the incoming one, a binding that exists only in a child of the
    // caller's scope is not visible to these lookups.
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil deferredDeepLinkUtil = targetScope.getInstance(com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil.class);
    app.search.input.DeepLinkResolver deepLinkingService = targetScope.getInstance(app.search.input.DeepLinkResolver.class);
    app.search.input.InitializationContract applicationInitializerService = targetScope.getInstance(app.search.input.InitializationContract.class);
    com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil appIndexUtil = targetScope.getInstance(com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil.class);
    com.stepstone.base.util.SCLocaleUtil localeUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.api.SettingsStore preferencesRepository = targetScope.getInstance(app.api.SettingsStore.class);
    // The use case is not cached, so two injections of it, even within one scope, give two
    // separate objects, each with its own set of lookups.
    SCJobDeepLinkActionResolverUseCase target = new SCJobDeepLinkActionResolverUseCase(threadExecutor, postExecutionThread, rxFactory, deferredDeepLinkUtil, deepLinkingService, applicationInitializerService, appIndexUtil, localeUtil, preferencesRepository);
    return target;
  }

  /**
   * Returning the scope unchanged is what leaves this type unbound to any scope, unlike the
   * factories here that return getParentScope or getRootScope.
   */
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
