/*
 * Toothpick factory for SCUnsaveListingUseCase. It takes the same six dependencies, in the same
 * order, as the save-listing factory: event tracking, listing repository, listing mapper, thread
 * executor, post-execution thread and Rx factory. It resolves them from the caller's scope. Each
 * createInstance call builds a new instance, and every flag method returns false.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import od.PostExecutionThread;
import od.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import vd.EventTrackingRepository;

import wd.ListingRepository;

public final class SCUnsaveListingUseCase__Factory implements Factory<SCUnsaveListingUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUnsaveListingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved left to right and must follow the constructor's parameter order.
    SCUnsaveListingUseCase sCUnsaveListingUseCase = new SCUnsaveListingUseCase(targetScope.getInstance(EventTrackingRepository.class), targetScope.getInstance(ListingRepository.class), targetScope.getInstance(ListingMapper.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class));
    return sCUnsaveListingUseCase;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * No scope lookup happens here; the requesting scope is used as is.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
