/*
 * Builds WorkManagerRepositoryImpl for Toothpick around the WorkManager resolved from the
 * requested scope. Every flag is false, so each injection gets a new repository.
 */
package com.stepstone.feature.alerts.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.data.WorkManagerRepositoryImpl.
 */
@SuppressWarnings("all")
public final class WorkManagerRepositoryImpl__Factory implements Factory<WorkManagerRepositoryImpl> {

  @Override
  public WorkManagerRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // WorkManager is an abstract library class, so this lookup succeeds only if a module visible
    // from the target scope binds it.
    androidx.work.WorkManager workManager = targetScope.getInstance(androidx.work.WorkManager.class);
    WorkManagerRepositoryImpl target = new WorkManagerRepositoryImpl(workManager);
    return target;
  }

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
