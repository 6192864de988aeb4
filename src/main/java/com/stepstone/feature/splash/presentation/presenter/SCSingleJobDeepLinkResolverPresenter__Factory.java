/*
 * Builds an SCSingleJobDeepLinkResolverPresenter from eight dependencies: a use case for resolving
 * job deep links, listing and one-click-apply use cases, an event emitter, three tracking
 * repositories and a URI utility. They are all looked up in the requesting scope and its parents,
 * and since every flag is false the presenter is unscoped, so each injection creates a new
 * presenter with its own set of dependencies.
 */
package com.stepstone.feature.splash.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.splash.presentation.presenter.SCSingleJobDeepLinkResolverPresenter.
 */
@SuppressWarnings("all")
public final class SCSingleJobDeepLinkResolverPresenter__Factory implements Factory<SCSingleJobDeepLinkResolverPresenter> {

  @Override
  public SCSingleJobDeepLinkResolverPresenter createInstance(Scope scope) {
    // The target scope is the caller's scope, so the presenter resolves its dependencies from
    // wherever it is injected, with no climb to an activity or root scope.
    Scope targetScope = getTargetScope(scope);
    app.api.ScreenView nonFatalEventTrackingRepository = targetScope.getInstance(app.api.ScreenView.class);
    // The use case's own factory is unscoped as well, so this lookup builds a new
    // SCJobDeepLinkActionResolverUseCase, with its nine lookups, for every presenter made.
    com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase jobDeepLinkActionResolverUseCase = targetScope.getInstance(com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase.class);
    com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase fetchAndPersistListingUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase.class);
    com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase oneClickApplyResponseResolverUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase.class);
    com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase emitDeepLinkCidUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase.class);
    app.api.ListingAnalyticsTracker eventTrackingRepository = targetScope.getInstance(app.api.ListingAnalyticsTracker.class);
    splashtracking.SplashEventTrackingRepository splashEventTrackingRepository = targetScope.getInstance(splashtracking.SplashEventTrackingRepository.class);
    com.stepstone.base.util.SCUriUtil uriUtil = targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    // Arguments are passed positionally in the constructor's order, so the order of the lookups
    // above matters only because each getInstance can itself create objects.
    SCSingleJobDeepLinkResolverPresenter target = new SCSingleJobDeepLinkResolverPresenter(nonFatalEventTrackingRepository, jobDeepLinkActionResolverUseCase, fetchAndPersistListingUseCase, oneClickApplyResponseResolverUseCase, emitDeepLinkCidUseCase, eventTrackingRepository, splashEventTrackingRepository, uriUtil);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the caller's scope means two presenters injected in different scopes can receive
    // different bindings of the same dependency type.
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
