/*
 * Turns an Android Context into PlatformServices through ContextModule.INSTANCE rather than
 * NetworkModule. Get resolves the Context from its provider each time and passes it to the static
 * create, which rejects a null result.
 */
package app.di.factory;

import android.content.Context;

import javax.inject.Provider;

import platform.PlatformServices;
import dagger.internal.Preconditions;

public final class ContextBoundFactory implements Provider {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PlatformServices create(Context context) {
    return Preconditions.checkNotNullFromProvides(ContextModule.INSTANCE.providePlatformServices(context));
  }

  @Override
  public PlatformServices get() {
    return create(contextProvider.get());
  }
}
