/*
 * Supplies the use case that reloads saved jobs. It resolves the saved-jobs repository, the
 * background executor, the scheduler provider and the Rx factory from the caller's scope and
 * builds a new instance per request. Unlike its siblings, this use case takes the repository as
 * its first argument.
 */
package com.stepstone.feature.myjobs.domain.interactor;

import app.api.SavedJobsRepository;
import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"cast", "unchecked"})
public final class SCReloadSavedJobsUseCase__Factory implements Factory<SCReloadSavedJobsUseCase> {

  @Override
  public SCReloadSavedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SavedJobsRepository savedJobsRepository =  targetScope.getInstance(app.api.SavedJobsRepository.class);
    BackgroundExecutor backgroundExecutor =  targetScope.getInstance(app.threading.BackgroundExecutor.class);
    SchedulerProvider schedulerProvider =  targetScope.getInstance(app.threading.SchedulerProvider.class);
    SCRxFactory sCRxFactory =  targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The repository is passed first here, while the sibling use cases take it last. Copying
    // argument order from a sibling factory would therefore not match this constructor.
    return new SCReloadSavedJobsUseCase(savedJobsRepository, backgroundExecutor, schedulerProvider, sCRxFactory);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  // The class is treated as unscoped, so createInstance runs on every lookup.
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
