/*
 * Creates an ApplyPresenterImpl from ten collaborators resolved in the requesting scope. They are
 * the apply status changer, the page view and event trackers and the apply event listener. The
 * rest are use cases for synchronous user info, applied status, checking whether applied jobs
 * changed, emitting a listing applied user event and scheduling a job skills notification, plus
 * the cover letter generator experiment. Every annotation flag is false, so the injector makes a
 * new presenter per request and holds no reference to it.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyPresenterImpl__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyPresenterImpl> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyPresenterImpl createInstance(Scope scope) {
    // Lookups run in the order written, so if one binding throws, the later ones are never
    // resolved and no presenter is built.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger applyStatusChanger = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger.class);
    tracking.ApplyPageViewTracker applyPageViewTracker = targetScope.getInstance(tracking.ApplyPageViewTracker.class);
    tracking.ApplyEventTracker applyEventTracker = targetScope.getInstance(tracking.ApplyEventTracker.class);
    app.apply.cv.ApplyEventListener applyEventListener = targetScope.getInstance(app.apply.cv.ApplyEventListener.class);
    com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase getUserInfoSyncUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase getAppliedStatusUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.GetAppliedStatusUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase checkIfAppliedJobsChangedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase.class);
    com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase emitUserEventListingAppliedUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.UserEventEmitListingAppliedUseCase.class);
    com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment coverLetterGeneratorExperiment = targetScope.getInstance(com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment.class);
    com.stepstone.base.domain.interactor.ScheduleJobSkillsNotificationUseCase scheduleJobSkillsNotificationUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.ScheduleJobSkillsNotificationUseCase.class);
    // This presenter asks for ApplyStatusChanger and SCGetUserInfoSyncUseCase, as the native
    // presenter does. Each factory queries its own requesting scope, though, so the two presenters
    // get the same instances only if those types are scoped and resolved in a common scope.
    return new com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyPresenterImpl(applyStatusChanger, applyPageViewTracker, applyEventTracker, applyEventListener, getUserInfoSyncUseCase, getAppliedStatusUseCase, checkIfAppliedJobsChangedUseCase, emitUserEventListingAppliedUseCase, coverLetterGeneratorExperiment, scheduleJobSkillsNotificationUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
