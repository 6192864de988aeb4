/*
 * Supplies a SetCookieHeaderParser from NetworkModule.INSTANCE.provideSessionStore. It takes no
 * dependencies, so the factory has no fields and get simply delegates to create.
 */
package app.di.factory;

import javax.inject.Provider;

import net.melbetec.SetCookieHeaderParser;
import dagger.internal.Preconditions;

public final class DispatcherFactory implements Provider {
  public static SetCookieHeaderParser create() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSessionStore());
  }

  @Override
  public SetCookieHeaderParser get() {
    return create();
  }
}
