/*
 * Assembles an ApplyNativePresenterImpl from twenty-four collaborators, each fetched by class from
 * the requesting scope. They are status changing and job application sending helpers, event and
 * page view trackers, file validation and sending use cases, and user info, profile and token
 * refresh use cases. The rest are screening question loading and field mapping, two result
 * sources, feature flags and an ApplyNativeConfiguration. Every annotation flag is false, so the
 * injector builds a fresh presenter on every request and keeps no reference to it.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.presenter;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNativePresenterImpl__Factory implements Factory<com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyNativePresenterImpl> {
  @Override
  public com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyNativePresenterImpl createInstance(Scope scope) {
    // Because the target scope is the caller's, every lookup below must find a binding in that
    // scope, in a parent scope, or through a factory of its own. A lookup that cannot be resolved
    // throws before the constructor is reached, and the instances already fetched are simply
    // dropped.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger applyStatusChanger = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyStatusChanger.class);
    com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender jobApplicationSender = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.presenter.JobApplicationSender.class);
    tracking.ApplyEventTracker applyEventTracker = targetScope.getInstance(tracking.ApplyEventTracker.class);
    app.apply.cv.ApplyEventListener applyEventListener = targetScope.getInstance(app.apply.cv.ApplyEventListener.class);
    com.stepstone.base.util.analytics.SCFileFormatStringProvider fileFormatStringProvider = targetScope.getInstance(com.stepstone.base.util.analytics.SCFileFormatStringProvider.class);
    com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider attachmentsProvider = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.ApplyAttachmentsProvider.class);
    app.search2.SearchResultsSource searchResultsProvider = targetScope.getInstance(app.search2.SearchResultsSource.class);
    // Resolving the configuration in this same scope means it is built from the same scope's
    // FeatureFlags that the presenter also receives directly further down.
    com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration configuration = targetScope.getInstance(com.stepstone.feature.apply.presentation.bottomsheet.configuration.ApplyNativeConfiguration.class);
    com.stepstone.base.core.common.data.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCResourcesRepository.class);
    com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase validateFileUseCase = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCValidateFileUseCase.class);
    tracking.ApplyPageViewTracker applyPageViewTracker = targetScope.getInstance(tracking.ApplyPageViewTracker.class);
    com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase sendFiles = targetScope.getInstance(com.stepstone.feature.apply.domain.interactor.SCSendFileUseCase.class);
    com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase selectedAttachment = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase getUserInfoSyncUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase.class);
    com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase getUpdatedProfileUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetUpdatedProfileUseCase.class);
    com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase getScreeningQuestionsUseCase = targetScope.getInstance(com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase.class);
    com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase refreshOAuthTokensIfExpiredUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.RefreshOAuthTokensIfExpiredUseCase.class);
    com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase refreshUserInfoUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCRefreshUserInfoUseCase.class);
    // Both result sources are requested by class alone, with no qualifier, so the cv incomplete
    // source is simply whatever BooleanResultSource the scope binds. Any other class that injects
    // BooleanResultSource from this scope gets that same binding.
    app.search2.BooleanResultSource cvIncompleteResultSource = targetScope.getInstance(app.search2.BooleanResultSource.class);
    // Likewise, the questionnaire updated source is just the scope's single UnitResultSource
    // binding.
    app.search2.UnitResultSource questionnaireUpdatedResultSource = targetScope.getInstance(app.search2.UnitResultSource.class);
    com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper screeningQuestionsFieldMapper = targetScope.getInstance(com.stepstone.questionnaire.presentation.mapper.ScreeningQuestionsFieldMapper.class);
    app.search.input.FeatureFlags featureFlags = targetScope.getInstance(app.search.input.FeatureFlags.class);
    app.api.FileAttachmentRepository fileAttachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    com.stepstone.base.core.common.SCIdGenerator scIdGenerator = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    // Arguments are positional and must mirror the constructor's parameter order exactly. Adding,
    // removing or reordering a constructor parameter needs the matching change both to the lookups
    // above and to this call.
    return new com.stepstone.feature.apply.presentation.bottomsheet.presenter.ApplyNativePresenterImpl(applyStatusChanger, jobApplicationSender, applyEventTracker, applyEventListener, fileFormatStringProvider, attachmentsProvider, searchResultsProvider, configuration, resourcesRepository, validateFileUseCase, applyPageViewTracker, sendFiles, selectedAttachment, getUserInfoSyncUseCase, getUpdatedProfileUseCase, getScreeningQuestionsUseCase, refreshOAuthTokensIfExpiredUseCase, refreshUserInfoUseCase, cvIncompleteResultSource, questionnaireUpdatedResultSource, screeningQuestionsFieldMapper, featureFlags, fileAttachmentRepository, scIdGenerator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the caller's scope lets the presenter see bindings that are local to the screen
    // requesting it, which a root-scoped factory would not see.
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
