/*
 * Builds a JobSearchResultViewModel for Toothpick by resolving its twenty-nine collaborators from
 * the scope that requested it. These cover search, recent-search, offer and consent use cases,
 * plus trackers, utilities, settings and feature flags. All lookups run in sequence before the
 * constructor is called, and the values are passed by position, so the final call's argument order
 * must track the constructor's parameter list. getTargetScope returns the given scope and every
 * annotation flag is false, so creation is neither moved to a parent scope nor marked as scoped or
 * singleton.
 */
package com.stepstone.feature.resultlist.presentation;

import app.resultlist.actions.ResultListActions;
import app.api.ListingAnalyticsTracker;
import app.api.SettingsStore;
import app.api.TrackerView;
import app.search.input.FeatureFlags;

import com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper;
import com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UpdateOrCreateOfferInDbUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.base.presentation.SCSavingOfferOnListFunctionalityDelegateImpl;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase;
import com.stepstone.feature.resultlist.domain.GetDeviceAxisOrientationUseCase;
import com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase;
import com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase;
import com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase;
import com.stepstone.feature.resultlist.domain.ReloadAttractorUseCase;
import com.stepstone.feature.resultlist.domain.ShouldShowPushNotificationsRationaleUseCase;
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchShortcutUseCase;
import com.stepstone.feature.resultlist.domain.interactor.CheckGoogleTagsConsentUseCase;
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class JobSearchResultViewModel__Factory implements Factory<JobSearchResultViewModel> {
  @Override
  public JobSearchResultViewModel createInstance(Scope scope) {
    // Resolving against the unchanged scope means a binding in the requesting scope takes
    // precedence over one in its parents for every type looked up below.
    Scope targetScope = getTargetScope(scope);
    GetRecentSearchCriteriaUseCase param1 = targetScope.getInstance(GetRecentSearchCriteriaUseCase.class);
    ObserveSearchParamsUseCase param2 = targetScope.getInstance(ObserveSearchParamsUseCase.class);
    SearchParamsUseCase param3 = targetScope.getInstance(SearchParamsUseCase.class);
    FetchSearchOffersUseCase param4 = targetScope.getInstance(FetchSearchOffersUseCase.class);
    ReloadAttractorUseCase param5 = targetScope.getInstance(ReloadAttractorUseCase.class);
    SCGetRecentSearchUseCase param6 = targetScope.getInstance(SCGetRecentSearchUseCase.class);
    CheckIfAlertLimitReachedUseCase param7 = targetScope.getInstance(CheckIfAlertLimitReachedUseCase.class);
    SCCriteriaLabelUtil param8 = targetScope.getInstance(SCCriteriaLabelUtil.class);
    UserEventEmitListingSavedUseCase param9 = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase param10 = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    // Looked up by its implementation class, so it must be bound or injectable under that exact
    // class.
    SCSavingOfferOnListFunctionalityDelegateImpl param11 = targetScope.getInstance(SCSavingOfferOnListFunctionalityDelegateImpl.class);
    HapticFeedback param12 = targetScope.getInstance(HapticFeedback.class);
    ListingAnalyticsTracker param13 = targetScope.getInstance(ListingAnalyticsTracker.class);
    TrackerView param14 = targetScope.getInstance(TrackerView.class);
    SCRecentSearchAlertFilterMapper param15 = targetScope.getInstance(SCRecentSearchAlertFilterMapper.class);
    UpdateRecentSearchShortcutUseCase param16 = targetScope.getInstance(UpdateRecentSearchShortcutUseCase.class);
    UpdateOrCreateOfferInDbUseCase param17 = targetScope.getInstance(UpdateOrCreateOfferInDbUseCase.class);
    SetSearchSourceUseCase param18 = targetScope.getInstance(SetSearchSourceUseCase.class);
    GetSearchSourceUseCase param19 = targetScope.getInstance(GetSearchSourceUseCase.class);
    GetUpdatedApplyStatusListingUseCase param20 = targetScope.getInstance(GetUpdatedApplyStatusListingUseCase.class);
    GetDeviceAxisOrientationUseCase param21 = targetScope.getInstance(GetDeviceAxisOrientationUseCase.class);
    // ResultListActions is also requested by the FiltersButtonViewModel and SearchToolbarViewModel
    // factories; whether they get the same instance depends on how it is bound in the scope.
    ResultListActions param22 = targetScope.getInstance(ResultListActions.class);
    ResultListSearchBarConfig param23 = targetScope.getInstance(ResultListSearchBarConfig.class);
    SCSessionUtil param24 = targetScope.getInstance(SCSessionUtil.class);
    ShouldShowPushNotificationsRationaleUseCase param25 = targetScope.getInstance(ShouldShowPushNotificationsRationaleUseCase.class);
    SettingsStore param26 = targetScope.getInstance(SettingsStore.class);
    SCListenForLoginEventUseCase param27 = targetScope.getInstance(SCListenForLoginEventUseCase.class);
    CheckGoogleTagsConsentUseCase param28 = targetScope.getInstance(CheckGoogleTagsConsentUseCase.class);
    FeatureFlags param29 = targetScope.getInstance(FeatureFlags.class);
    // param1 through param29 are passed in the same order as their lookups above, one argument per
    // resolved dependency.
    return new JobSearchResultViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17, param18, param19, param20, param21, param22, param23, param24, param25, param26, param27, param28, param29);
  }

  /**
   * Keeps creation in the caller's scope rather than climbing to a parent scope, unlike the
   * navigator factory.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Reports that the class's provider is not marked as producing singletons.
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // Reports that the class's provider is not marked as releasable.
    return false;
  }

  /**
   * Reports no scope annotation on the class, so Toothpick does not tie the instance to any
   * particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // Reports no singleton marking, so instances are not shared across requests.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Reports that the class is not marked releasable.
    return false;
  }
}
