/*
 * Assembles ApplyNowComponentViewModel for Toothpick by resolving fifteen constructor dependencies
 * from the requesting scope, with one getInstance call per type, and passing them positionally to
 * the constructor. All annotation flags are false and the scope is passed through unchanged, so
 * every call builds a fresh view model that is bound to no scope.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel;

import app.api.DeviceCapabilities;
import app.api.ListingAnalyticsTracker;
import app.api.RemoteConfigStore;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.common.data.SCResourcesRepository;
import com.stepstone.base.core.singlelisting.domain.interactor.TranslateListingIdUseCase;
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator;
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase;
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase;
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider;
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUriUtil;

import app.tracking4.ListingTracker;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNowComponentViewModel__Factory implements Factory<ApplyNowComponentViewModel> {
  @Override
  public ApplyNowComponentViewModel createInstance(Scope scope) {
    // The target scope is fetched once and reused for all fifteen lookups, so every dependency
    // comes from the same scope the caller passed in.
    Scope targetScope = getTargetScope(scope);
    ListingAnalyticsTracker param1 = targetScope.getInstance(ListingAnalyticsTracker.class);
    ListingTracker param2 = targetScope.getInstance(ListingTracker.class);
    SCFetchAndStoreListingRecommendationsUseCase param3 = targetScope.getInstance(SCFetchAndStoreListingRecommendationsUseCase.class);
    SCRefreshOAuthTokensUseCase param4 = targetScope.getInstance(SCRefreshOAuthTokensUseCase.class);
    TranslateListingIdUseCase param5 = targetScope.getInstance(TranslateListingIdUseCase.class);
    SCSessionUtil param6 = targetScope.getInstance(SCSessionUtil.class);
    ApplyButtonConfig param7 = targetScope.getInstance(ApplyButtonConfig.class);
    SCResourcesRepository param8 = targetScope.getInstance(SCResourcesRepository.class);
    AuthHeaderProvider param9 = targetScope.getInstance(AuthHeaderProvider.class);
    // BottomApplyNowNavigator has its own factory, which in turn resolves LoginIntents,
    // ApplyIntents and FeatureFlags, so this one lookup pulls in that whole chain.
    BottomApplyNowNavigator param10 = targetScope.getInstance(BottomApplyNowNavigator.class);
    SCUriUtil param11 = targetScope.getInstance(SCUriUtil.class);
    SCTrustedDomainsProvider param12 = targetScope.getInstance(SCTrustedDomainsProvider.class);
    DeviceCapabilities param13 = targetScope.getInstance(DeviceCapabilities.class);
    // FeatureFlags is requested here and again while the navigator is being built; whether both
    // receive the same object depends on how the scope binds it.
    FeatureFlags param14 = targetScope.getInstance(FeatureFlags.class);
    RemoteConfigStore param15 = targetScope.getInstance(RemoteConfigStore.class);
    // Arguments are positional and must follow the constructor's declared order. A new dependency
    // needs both a lookup above and a matching argument here.
    ApplyNowComponentViewModel injectee = new ApplyNowComponentViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15);
    return injectee;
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
