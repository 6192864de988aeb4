/*
 * Supplies SCValidateFileUseCase instances to Toothpick. It resolves the background executor,
 * scheduler provider, Rx factory and file attachment repository in the scope it is called with and
 * passes them to the constructor. Every annotation flag is false, so each injection creates a
 * separate use case.
 */
package com.stepstone.feature.apply.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCValidateFileUseCase__Factory implements Factory<SCValidateFileUseCase> {
  @Override
  public SCValidateFileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.threading.BackgroundExecutor threadExecutor = targetScope.getInstance(app.threading.BackgroundExecutor.class);
    app.threading.SchedulerProvider postExecutionThread = targetScope.getInstance(app.threading.SchedulerProvider.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.api.FileAttachmentRepository attachmentRepository = targetScope.getInstance(app.api.FileAttachmentRepository.class);
    return new SCValidateFileUseCase(threadExecutor, postExecutionThread, rxFactory, attachmentRepository);
  }

  /**
   * Returning the given scope means the bindings of the injecting scope and its parents are the
   * ones seen.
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
