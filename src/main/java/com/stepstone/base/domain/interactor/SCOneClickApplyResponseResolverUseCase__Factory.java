/*
 * Creates SCOneClickApplyResponseResolverUseCase objects for Toothpick, resolving the executor,
 * scheduler provider and Rx factory and then a one-click apply service, and passing them to the
 * constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import app.api.OneClickApplyService;

import com.stepstone.base.util.rx.SCRxFactory;

import app.threading.SchedulerProvider;
import app.threading.BackgroundExecutor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOneClickApplyResponseResolverUseCase__Factory implements Factory<SCOneClickApplyResponseResolverUseCase> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public SCOneClickApplyResponseResolverUseCase createInstance(Scope scope) {
    // Lookups happen in the caller's scope because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    BackgroundExecutor param1 = targetScope.getInstance(BackgroundExecutor.class);
    SchedulerProvider param2 = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    OneClickApplyService param4 = targetScope.getInstance(OneClickApplyService.class);
    // A new object per call; if the service lookup throws, nothing is constructed.
    return new SCOneClickApplyResponseResolverUseCase(param1, param2, param3, param4);
  }

  /**
   * Returns false, as do the four flags below.
   */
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
