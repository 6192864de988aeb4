/*
 * Builds the listing screen's presenter for Toothpick. It first resolves the nearest ancestor
 * scope annotated with ActivityScope. It then looks up every one of the presenter's twenty
 * collaborators from that scope, not from the scope passed in. The flag methods report the
 * presenter as scoped and singleton, so Toothpick keeps the built instance in that activity scope
 * instead of building one for each request. The share texts provider requested here is itself
 * built by SCListingShareTextsProvider__Factory in the same activity scope.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter;

import app.api.ListingAnalyticsTracker;
import app.api.TrackingEventSink;

import app.apply.cv.ApplyEventListener;

import com.stepstone.base.common.initializer.SCApplicationInitializerProxy;
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase;
import com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase;
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase;
import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment;
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase;
import com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider;
import com.stepstone.jobapplication.reportadcontent.GetReportThirdPartyContentUrlUseCase;

import listingtracking.ListingScreenEventTrackingRepository;

import di.ActivityScope;

import app.search.input.DeepLinkResolver;
import app.search.input.NotificationHelper;

import app.search2.BooleanResultSource;
import app.search2.UnitResultSource;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingActivityPresenter__Factory implements Factory<ListingActivityPresenter> {
  @Override
  public ListingActivityPresenter createInstance(Scope scope) {
    // Every lookup below uses this activity-level scope. Bindings made only in a child of it are
    // therefore not visible to the presenter.
    Scope parentScope = getTargetScope(scope);
    NotificationHelper notificationHelper = parentScope.getInstance(NotificationHelper.class);
    ListingAnalyticsTracker listingAnalyticsTracker = parentScope.getInstance(ListingAnalyticsTracker.class);
    ListingScreenEventTrackingRepository listingScreenEventTrackingRepository = parentScope.getInstance(ListingScreenEventTrackingRepository.class);
    ApplyEventListener applyEventListener = parentScope.getInstance(ApplyEventListener.class);
    // Comes from the same ActivityScope scope through its own factory. Presenter and provider
    // therefore share the activity's lifetime.
    SCListingShareTextsProvider sCListingShareTextsProvider = parentScope.getInstance(SCListingShareTextsProvider.class);
    TrackingEventSink trackingEventSink = parentScope.getInstance(TrackingEventSink.class);
    SCCheckAlertValidityUseCase sCCheckAlertValidityUseCase = parentScope.getInstance(SCCheckAlertValidityUseCase.class);
    DeepLinkResolver deepLinkResolver = parentScope.getInstance(DeepLinkResolver.class);
    SCLocaleUtil sCLocaleUtil = parentScope.getInstance(SCLocaleUtil.class);
    SCApplicationInitializerProxy sCApplicationInitializerProxy = parentScope.getInstance(SCApplicationInitializerProxy.class);
    MarkListingAsSeenUseCase markListingAsSeenUseCase = parentScope.getInstance(MarkListingAsSeenUseCase.class);
    SCGetUserInfoSyncUseCase sCGetUserInfoSyncUseCase = parentScope.getInstance(SCGetUserInfoSyncUseCase.class);
    SCGetSelectedAttachmentFilesUseCase sCGetSelectedAttachmentFilesUseCase = parentScope.getInstance(SCGetSelectedAttachmentFilesUseCase.class);
    RefreshOAuthTokensIfExpiredUseCase refreshOAuthTokensIfExpiredUseCase = parentScope.getInstance(RefreshOAuthTokensIfExpiredUseCase.class);
    SCRefreshUserInfoUseCase sCRefreshUserInfoUseCase = parentScope.getInstance(SCRefreshUserInfoUseCase.class);
    UnitResultSource unitResultSource = parentScope.getInstance(UnitResultSource.class);
    BooleanResultSource booleanResultSource = parentScope.getInstance(BooleanResultSource.class);
    SCSessionUtil sCSessionUtil = parentScope.getInstance(SCSessionUtil.class);
    // The arguments must stay in the constructor's parameter order, because several are looked up
    // by type and a swap would not always fail to compile. The last two are resolved inline, after
    // the other eighteen, because Java evaluates arguments left to right.
    ListingActivityPresenter listingActivityPresenter = new ListingActivityPresenter(notificationHelper, listingAnalyticsTracker, listingScreenEventTrackingRepository, applyEventListener, sCListingShareTextsProvider, trackingEventSink, sCCheckAlertValidityUseCase, deepLinkResolver, sCLocaleUtil, sCApplicationInitializerProxy, markListingAsSeenUseCase, sCGetUserInfoSyncUseCase, sCGetSelectedAttachmentFilesUseCase, refreshOAuthTokensIfExpiredUseCase, sCRefreshUserInfoUseCase, unitResultSource, booleanResultSource, sCSessionUtil, parentScope.getInstance(GetReportThirdPartyContentUrlUseCase.class), parentScope.getInstance(ReportThirdPartyContentExperiment.class));
    return listingActivityPresenter;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the nearest parent carrying the ActivityScope
    // annotation. This ties the presenter to the activity rather than to any finer scope asking
    // for it.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True together with hasSingletonAnnotation. Toothpick caches the presenter in the target
    // scope, so repeated requests within one activity receive the same instance.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    // No releasable flag is set, so the cached presenter stays until its scope is closed.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
