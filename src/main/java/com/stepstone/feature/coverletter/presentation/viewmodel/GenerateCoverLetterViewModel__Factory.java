/*
 * Builds GenerateCoverLetterViewModel from twelve dependencies resolved in the requesting scope.
 * The use cases cover selected attachment files, a generated cover letter, harmonized attachments
 * and MarkCLGAsSeenUseCase. The rest are remote config and settings stores, a file repository,
 * legal text, an experiment, feature flags and the two apply listeners. The lookups run in the
 * order listed, and their results go positionally to the constructor. No annotation flag is set,
 * so each request yields a new view model.
 */
package com.stepstone.feature.coverletter.presentation.viewmodel;

import app.api.RemoteConfigStore;
import app.api.SettingsStore;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.domain.interactor.MarkCLGAsSeenUseCase;
import com.stepstone.base.util.experiment.listing.CoverLetterGeneratorExperiment;
import com.stepstone.base.util.text.SCClickableLegalTextProvider;
import com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.GetHarmonizedAttachmentsUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCGetSelectedAttachmentFilesUseCase;

import app.apply.cv.ApplyEventListener;
import app.apply.cv.ApplyScreenListener;

import toothpick.Factory;
import toothpick.Scope;

public final class GenerateCoverLetterViewModel__Factory implements Factory<GenerateCoverLetterViewModel> {
  @Override
  public GenerateCoverLetterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetSelectedAttachmentFilesUseCase scGetSelectedAttachmentFilesUseCase = targetScope.getInstance(SCGetSelectedAttachmentFilesUseCase.class);
    GetGeneratedCoverLetterUseCase getGeneratedCoverLetterUseCase = targetScope.getInstance(GetGeneratedCoverLetterUseCase.class);
    RemoteConfigStore remoteConfigStore = targetScope.getInstance(RemoteConfigStore.class);
    SCFileRepository scFileRepository = targetScope.getInstance(SCFileRepository.class);
    // The event listener is fetched before the screen listener here, the reverse of the other view
    // model factories, matching the order this constructor call uses.
    ApplyEventListener applyEventListener = targetScope.getInstance(ApplyEventListener.class);
    ApplyScreenListener applyScreenListener = targetScope.getInstance(ApplyScreenListener.class);
    SCClickableLegalTextProvider scClickableLegalTextProvider = targetScope.getInstance(SCClickableLegalTextProvider.class);
    CoverLetterGeneratorExperiment coverLetterGeneratorExperiment = targetScope.getInstance(CoverLetterGeneratorExperiment.class);
    SettingsStore settingsStore = targetScope.getInstance(SettingsStore.class);
    MarkCLGAsSeenUseCase markCLGAsSeenUseCase = targetScope.getInstance(MarkCLGAsSeenUseCase.class);
    // FeatureFlags is also used by CoverLetterSharedViewModel and comes from the same kind of
    // scope lookup, so both read the flags bound in the scope they are requested from.
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    GetHarmonizedAttachmentsUseCase getHarmonizedAttachmentsUseCase = targetScope.getInstance(GetHarmonizedAttachmentsUseCase.class);
    return new GenerateCoverLetterViewModel(scGetSelectedAttachmentFilesUseCase, getGeneratedCoverLetterUseCase, remoteConfigStore, scFileRepository, applyEventListener, applyScreenListener, scClickableLegalTextProvider, coverLetterGeneratorExperiment, settingsStore, markCLGAsSeenUseCase, featureFlags, getHarmonizedAttachmentsUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups start in the caller's scope and fall back to its ancestors.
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
