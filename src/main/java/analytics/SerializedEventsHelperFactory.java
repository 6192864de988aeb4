/*
 * Builds a new helper from the application each time get is called, reading the provider only
 * then. newInstance does the constructor part alone.
 */
package analytics;

import android.app.Application;

import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the serialized events helper; its injected members are set afterwards by
 * {@link SerializedEventsHelperInjector}.
 */
public final class SerializedEventsHelperFactory implements Factory<SCSerializedEventsHelper> {
  private final Provider<Application> applicationProvider;

  public SerializedEventsHelperFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SCSerializedEventsHelper get() {
    // There is no caching here: each call gives a new helper whose injected members are still
    // unset.
    return newInstance(applicationProvider.get());
  }

  public static SerializedEventsHelperFactory create(Provider<Application> applicationProvider) {
    return new SerializedEventsHelperFactory(applicationProvider);
  }

  public static SCSerializedEventsHelper newInstance(Application application) {
    return new SCSerializedEventsHelper(application);
  }
}
