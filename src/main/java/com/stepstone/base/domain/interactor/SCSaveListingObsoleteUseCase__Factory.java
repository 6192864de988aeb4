/*
 * Toothpick factory for SCSaveListingObsoleteUseCase. It resolves an event tracking repository, a
 * listing repository, a listing mapper, a thread executor, a post-execution thread and the Rx
 * factory from the caller's scope, in that order, and hands them to the constructor. Every
 * annotation flag returns false, and a new use case is created on each createInstance call.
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

public final class SCSaveListingObsoleteUseCase__Factory implements Factory<SCSaveListingObsoleteUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSaveListingObsoleteUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order mirrors the constructor's parameters; reordering them would pass a
    // dependency to the wrong parameter or fail to compile.
    SCSaveListingObsoleteUseCase sCSaveListingObsoleteUseCase = new SCSaveListingObsoleteUseCase(targetScope.getInstance(EventTrackingRepository.class), targetScope.getInstance(ListingRepository.class), targetScope.getInstance(ListingMapper.class), targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class));
    return sCSaveListingObsoleteUseCase;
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
   * Dependencies resolve from the scope passed in, unchanged.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
