/*
 * Supplies SCCheckAlertValidityUseCase instances to Toothpick by fetching a BackgroundExecutor,
 * SchedulerProvider, SCRxFactory and JobAlertRepository from the requesting scope and calling the
 * constructor with them. No scope or singleton flag is set, so each request yields a fresh object.
 */
package com.stepstone.base.domain.interactor;

import app.api.JobAlertRepository;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckAlertValidityUseCase__Factory implements Factory<SCCheckAlertValidityUseCase> {
  @Override
  public SCCheckAlertValidityUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup order mirrors the constructor's parameter list. The four values are passed by
    // position, so they must stay in this order.
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    JobAlertRepository param4 = targetScope.getInstance(JobAlertRepository.class);
    return new SCCheckAlertValidityUseCase(param1, param2, param3, param4);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
