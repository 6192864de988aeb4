/*
 * Toothpick factory that builds a FillProfileUseCase by pulling each of its ten constructor
 * dependencies from a scope. createInstance first asks getTargetScope which scope to resolve from,
 * and that is the scope passed in. It then calls getInstance once per dependency. Every flag
 * method returns false, and createInstance calls new on each call, so every request gets a fresh
 * use case.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.CvParsingMapper;
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import od.PostExecutionThread;
import od.ThreadExecutor;

import toothpick.Factory;
import toothpick.Scope;

import vd.ProfileEventTrackingRepository;
import vd.ProfileDataRepository;
import vd.UserProfileRepository;
import vd.CvRepository;

public final class FillProfileUseCase__Factory implements Factory<FillProfileUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public FillProfileUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments must stay in the constructor's parameter order. Java evaluates them left to right,
    // so the scope resolves the ten classes in the order written here.
    FillProfileUseCase fillProfileUseCase = new FillProfileUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(ProfileEventTrackingRepository.class), targetScope.getInstance(UserProfileRepository.class), targetScope.getInstance(ProfileDataRepository.class), targetScope.getInstance(CvRepository.class), targetScope.getInstance(CvParsingMapper.class), targetScope.getInstance(SCAuthenticationFailureInterceptor.class), targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class));
    return fillProfileUseCase;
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
   * The given scope is returned unchanged, so dependencies come from the scope that asked for the
   * use case and not from a parent or root scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
