/*
 * Assembles CoverLetterSharedViewModel from seventeen dependencies taken from the requesting
 * scope. These are the apply listeners, an id generator, file icon and intent helpers, an intent
 * utility, feature flags, and cover letter use cases for upload, local storage, renaming,
 * download, removal and generated letters. Three of those use cases have their factories shown
 * above. When the scope has no explicit binding for them, resolving them runs those factories,
 * which keep nothing, so this view model receives fresh instances. The view model itself is not
 * cached either.
 */
package com.stepstone.feature.coverletter.presentation.viewmodel;

import app.search.input.FeatureFlags;

import com.stepstone.base.core.common.SCIdGenerator;
import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLettersUseCase;
import com.stepstone.feature.coverletter.domain.interactor.GetOrDownloadCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.RemoveLocalFileUseCase;
import com.stepstone.feature.coverletter.domain.interactor.RenameLocalCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.RenameUploadedCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase;
import com.stepstone.feature.coverletter.domain.interactor.StoreCoverLetterFileUseCase;
import com.stepstone.feature.coverletter.domain.interactor.UpdateUploadedCoverLetterUseCase;
import com.stepstone.feature.coverletter.domain.interactor.UploadAndSaveCoverLetterUseCase;
import com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase;
import com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider;

import app.apply.cv.ApplyEventListener;
import app.apply.cv.ApplyScreenListener;

import toothpick.Factory;
import toothpick.Scope;

public final class CoverLetterSharedViewModel__Factory implements Factory<CoverLetterSharedViewModel> {
  @Override
  public CoverLetterSharedViewModel createInstance(Scope scope) {
    // All seventeen lookups use this scope and its ancestors, so a dependency bound only in a
    // sibling scope will not be found.
    Scope targetScope = getTargetScope(scope);
    ApplyScreenListener applyScreenListener = targetScope.getInstance(ApplyScreenListener.class);
    ApplyEventListener applyEventListener = targetScope.getInstance(ApplyEventListener.class);
    SCIdGenerator scIdGenerator = targetScope.getInstance(com.stepstone.base.core.common.SCIdGenerator.class);
    // When no binding overrides it, resolving UploadAndSaveCoverLetterUseCase runs its own
    // factory's seven lookups in this same scope, so those dependencies must be reachable from
    // here too.
    com.stepstone.feature.coverletter.domain.interactor.UploadAndSaveCoverLetterUseCase uploadAndSaveCoverLetterUseCase = targetScope.getInstance(UploadAndSaveCoverLetterUseCase.class);
    SCFileIconProvider scFileIconProvider = targetScope.getInstance(com.stepstone.feature.filemanager.presentation.view.SCFileIconProvider.class);
    SCFileIntentFactory scFileIntentFactory = targetScope.getInstance(com.stepstone.base.util.SCFileIntentFactory.class);
    com.stepstone.feature.coverletter.domain.interactor.StoreCoverLetterFileUseCase storeCoverLetterFileUseCase = targetScope.getInstance(StoreCoverLetterFileUseCase.class);
    // SCRemoveAttachmentUseCase belongs to the file manager feature, yet it is resolved through
    // the same scope as the cover letter use cases.
    com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase scRemoveAttachmentUseCase = targetScope.getInstance(com.stepstone.feature.filemanager.domain.interactor.SCRemoveAttachmentUseCase.class);
    com.stepstone.feature.coverletter.domain.interactor.RenameLocalCoverLetterUseCase renameLocalCoverLetterUseCase = targetScope.getInstance(RenameLocalCoverLetterUseCase.class);
    com.stepstone.feature.coverletter.domain.interactor.GetGeneratedCoverLettersUseCase getGeneratedCoverLettersUseCase = targetScope.getInstance(GetGeneratedCoverLettersUseCase.class);
    com.stepstone.feature.coverletter.domain.interactor.GetOrDownloadCoverLetterUseCase getOrDownloadCoverLetterUseCase = targetScope.getInstance(GetOrDownloadCoverLetterUseCase.class);
    com.stepstone.feature.coverletter.domain.interactor.SaveOrUpdateCoverLetterLocallyUseCase saveOrUpdateCoverLetterLocallyUseCase = targetScope.getInstance(SaveOrUpdateCoverLetterLocallyUseCase.class);
    com.stepstone.feature.coverletter.domain.interactor.RemoveLocalFileUseCase removeLocalFileUseCase = targetScope.getInstance(RemoveLocalFileUseCase.class);
    // UpdateUploadedCoverLetterUseCase can pull nine more dependencies, so one view model request
    // fans out into many lookups, each done synchronously on the calling thread.
    com.stepstone.feature.coverletter.domain.interactor.UpdateUploadedCoverLetterUseCase updateUploadedCoverLetterUseCase = targetScope.getInstance(UpdateUploadedCoverLetterUseCase.class);
    com.stepstone.feature.coverletter.domain.interactor.RenameUploadedCoverLetterUseCase renameUploadedCoverLetterUseCase = targetScope.getInstance(RenameUploadedCoverLetterUseCase.class);
    SCIntentUtil scIntentUtil = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // The argument list mirrors the fetch order above, seventeen values in all, and must keep
    // matching the constructor's parameter order.
    return new CoverLetterSharedViewModel(applyScreenListener, applyEventListener, scIdGenerator, uploadAndSaveCoverLetterUseCase, scFileIconProvider, scFileIntentFactory, storeCoverLetterFileUseCase, scRemoveAttachmentUseCase, renameLocalCoverLetterUseCase, getGeneratedCoverLettersUseCase, getOrDownloadCoverLetterUseCase, saveOrUpdateCoverLetterLocallyUseCase, removeLocalFileUseCase, updateUploadedCoverLetterUseCase, renameUploadedCoverLetterUseCase, scIntentUtil, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps the view model unscoped. Any sharing between screens must
    // come from a binding made in the scope, not from this factory.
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
