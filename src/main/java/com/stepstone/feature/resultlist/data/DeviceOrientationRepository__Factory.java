/*
 * Supplies DeviceOrientationRepository instances by resolving the platform SensorManager and a
 * SensorManagerHelper from the requesting scope and handing both to the constructor. No flag is
 * set, so each injection builds a new repository.
 */
package com.stepstone.feature.resultlist.data;

import android.hardware.SensorManager;

import toothpick.Factory;
import toothpick.Scope;

public final class DeviceOrientationRepository__Factory implements Factory<DeviceOrientationRepository> {
  @Override
  public DeviceOrientationRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SensorManager sensorManager = targetScope.getInstance(SensorManager.class);
    // Unless a module binds SensorManagerHelper differently, its factory caches nothing, so each
    // repository built here gets its own helper.
    SensorManagerHelper sensorManagerHelper = targetScope.getInstance(SensorManagerHelper.class);
    return new DeviceOrientationRepository(sensorManager, sensorManagerHelper);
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
