/*
 * Dagger factory whose get and static provide method both return the DependencyProvider's
 * getLocaleUtil result as an SCLocaleUtil. A null result fails at once. Nothing is cached, so
 * every get asks the module again.
 */
package legacy;

import com.stepstone.base.util.SCLocaleUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dependencies.DependencyProvider;

/**
 * Provides the locale utility from the legacy dependency module, which looks it up in the application scope.
 */
public final class DeviceInfoFactory implements Factory<SCLocaleUtil> {
  private final DependencyProvider module;

  public DeviceInfoFactory(DependencyProvider module) {
    this.module = module;
  }

  @Override
  public SCLocaleUtil get() {
    return provideDeviceInfo(module);
  }

  /**
   * Only wraps the module; no lookup happens until get is called.
   */
  public static DeviceInfoFactory create(DependencyProvider module) {
    return new DeviceInfoFactory(module);
  }

  public static SCLocaleUtil provideDeviceInfo(DependencyProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.getLocaleUtil());
  }
}
