/*
 * Builds a ListingFragmentPresenter for Toothpick by fetching twenty-four dependencies from the
 * scope marked with ActivityScope and passing them to the constructor in one fixed order. They
 * cover listing fetch, save and unsave, apply status and applied-job sync, screening questions,
 * job alert creation, app rating, tracking, feature flags, haptics, settings, and an attachments
 * view. The scope flag is true but the singleton flag is false, so each lookup yields a new
 * presenter built from activity-level dependencies.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter;

import app.api.SettingsStore;

import app.attachments.view.AttachmentsView;
import app.search.input.FeatureFlags;

import com.stepstone.base.core.singlelisting.domain.interactor.CheckShouldCreateJobAlertUseCase;
import com.stepstone.base.core.singlelisting.domain.interactor.CreateAutomaticJobAgentUseCase;
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase;
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace;
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase;
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase;
import com.stepstone.base.domain.interactor.SaveListingUseCase;
import com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase;
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase;
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase;
import com.stepstone.base.domain.model.mapper.SCListingModelMapper;
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase;
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase;

import app.tracking4.ListingViewTracker;
import app.tracking4.ListingTracker;

import di.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ListingFragmentPresenter__Factory implements Factory<com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter> {
  @Override
  public com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter createInstance(
      Scope scope) {
    // Every dependency below is read from the activity scope, not from the requesting scope, so a
    // binding made only in a child of that scope is not seen here.
    Scope targetScope = getTargetScope(scope);
    // Lookups run in source order, so any dependency that is itself built on demand is created in
    // this sequence.
    SCListingContentLoadTrace sCListingContentLoadTrace = targetScope.getInstance(SCListingContentLoadTrace.class);
    SCListingModelMapper sCListingModelMapper = targetScope.getInstance(SCListingModelMapper.class);
    ListingTracker listingTracker = targetScope.getInstance(ListingTracker.class);
    // FetchListingUseCase is also requested by HarmonisedApplyViewModel__Factory; whether both
    // receive the same object depends on how that class is bound.
    FetchListingUseCase fetchListingUseCase = targetScope.getInstance(FetchListingUseCase.class);
    SCGetUpdatedSavedJobUseCase getUpdatedSavedJobUseCase = targetScope.getInstance(SCGetUpdatedSavedJobUseCase.class);
    SaveListingUseCase saveListingUseCase = targetScope.getInstance(SaveListingUseCase.class);
    SCUnsaveOfferUseCase unsaveOfferUseCase = targetScope.getInstance(SCUnsaveOfferUseCase.class);
    SCGetUpdatedApplyStatusUseCase getUpdatedApplyStatusUseCase = targetScope.getInstance(SCGetUpdatedApplyStatusUseCase.class);
    CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = targetScope.getInstance(CheckIfAppliedJobsChangedUseCase.class);
    GetScreeningQuestionsUseCase getScreeningQuestionsUseCase = targetScope.getInstance(GetScreeningQuestionsUseCase.class);
    UserEventEmitListingSavedUseCase userEventEmitListingSavedUseCase = targetScope.getInstance(UserEventEmitListingSavedUseCase.class);
    ShouldShowAppRatingPromptUseCase shouldShowAppRatingPromptUseCase = targetScope.getInstance(ShouldShowAppRatingPromptUseCase.class);
    ScreeningQuestionsPreloadUseCase screeningQuestionsPreloadUseCase = targetScope.getInstance(ScreeningQuestionsPreloadUseCase.class);
    ScheduleJobAgentCreationNotificationUseCase scheduleJobAgentCreationNotificationUseCase = targetScope.getInstance(ScheduleJobAgentCreationNotificationUseCase.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    ListingViewTracker listingViewTracker = targetScope.getInstance(ListingViewTracker.class);
    AppRatingInstructor appRatingInstructor = targetScope.getInstance(AppRatingInstructor.class);
    // SCSessionUtil and SettingsStore are also requested by
    // UpdateListingHarmonisedApplyStatusUseCase__Factory; whether the two users share one object
    // depends on how those classes are bound in the scopes.
    SCSessionUtil sessionUtil = targetScope.getInstance(SCSessionUtil.class);
    HapticFeedback hapticFeedback = targetScope.getInstance(HapticFeedback.class);
    CreateAutomaticJobAgentUseCase createAutomaticJobAgentUseCase = targetScope.getInstance(CreateAutomaticJobAgentUseCase.class);
    CheckShouldCreateJobAlertUseCase checkShouldCreateJobAlertUseCase = targetScope.getInstance(CheckShouldCreateJobAlertUseCase.class);
    SCSynchronizeAppliedJobsUseCase synchronizeAppliedJobsUseCase = targetScope.getInstance(SCSynchronizeAppliedJobsUseCase.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    // The AttachmentsView comes from the activity scope, so the presenter is handed a view object
    // bound at the activity level rather than one created for it.
    AttachmentsView attachmentsView = targetScope.getInstance(AttachmentsView.class);
    // Arguments must match the constructor's parameter order exactly, and the lookups above are
    // listed in that same order. A new dependency needs both a lookup and an argument at the
    // matching position.
    return new ListingFragmentPresenter(sCListingContentLoadTrace
      ,  sCListingModelMapper
      ,  listingTracker
      ,  fetchListingUseCase
      , getUpdatedSavedJobUseCase
      ,  saveListingUseCase
      ,  unsaveOfferUseCase
      , getUpdatedApplyStatusUseCase
      , checkIfAppliedJobsChangedUseCase
      ,  getScreeningQuestionsUseCase
      ,  userEventEmitListingSavedUseCase
      ,  shouldShowAppRatingPromptUseCase
      ,  screeningQuestionsPreloadUseCase
      ,  scheduleJobAgentCreationNotificationUseCase
      , featureFlags
      ,  listingViewTracker
      ,  appRatingInstructor
      ,  sessionUtil
      ,  hapticFeedback
      ,  createAutomaticJobAgentUseCase
      ,  checkShouldCreateJobAlertUseCase
      ,  synchronizeAppliedJobsUseCase
      ,  settingsStore
      , attachmentsView
      );
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves against the scope marked with ActivityScope, so all twenty-four lookups above use
    // that scope's bindings and those of its ancestors.
    return scope.getParentScope(ActivityScope.class);
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    // True ties creation to the activity scope returned above.
    return true;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    // False means no instance is kept in that scope, so a second lookup in the same activity
    // builds a separate presenter.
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
