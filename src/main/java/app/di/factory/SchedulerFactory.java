/*
 * Supplies a Moshi instance from NetworkModule.INSTANCE.provideHttpClient. Having no inputs, it
 * keeps no state, and get just calls create.
 */
package app.di.factory;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;

public final class SchedulerFactory implements Provider {
  public static Moshi create() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpClient());
  }

  @Override
  public Moshi get() {
    return create();
  }
}
