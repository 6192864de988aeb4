/*
 * Assembles a GetDeviceAxisOrientationUseCase from the scheduler provider, SCRxFactory, background
 * executor and a DeviceOrientationRepository, all taken from the requesting scope. Every flag is
 * false, so a new use case is built for each injection.
 */
package com.stepstone.feature.resultlist.domain;

import app.threading.BackgroundExecutor;
import app.threading.SchedulerProvider;

import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.resultlist.data.DeviceOrientationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDeviceAxisOrientationUseCase__Factory implements Factory<GetDeviceAxisOrientationUseCase> {
  @Override
  public GetDeviceAxisOrientationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SchedulerProvider schedulerProvider = targetScope.getInstance(SchedulerProvider.class);
    SCRxFactory rx = targetScope.getInstance(SCRxFactory.class);
    BackgroundExecutor executor = targetScope.getInstance(BackgroundExecutor.class);
    // Unless a module binds the repository, this lookup runs DeviceOrientationRepository__Factory,
    // which looks up SensorManager and SensorManagerHelper in this same scope. A scope without a
    // SensorManager binding therefore fails here.
    DeviceOrientationRepository deviceOrientationRepository = targetScope.getInstance(DeviceOrientationRepository.class);
    return new GetDeviceAxisOrientationUseCase(schedulerProvider, rx, executor, deviceOrientationRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
