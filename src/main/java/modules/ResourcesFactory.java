/*
 * Dagger factory for Resources. get() takes a Context from its provider and delegates to
 * AppContextModule through the static provideResources, which rejects a null result.
 */
package modules;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the application's resources from {@link AppContextModule}.
 */
public final class ResourcesFactory implements Factory<Resources> {
  private final AppContextModule module;

  private final Provider<Context> contextProvider;

  public ResourcesFactory(AppContextModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // Reads the provider on each call, so the result follows whatever context the provider
    // currently supplies.
    return provideResources(module, contextProvider.get());
  }

  public static Resources provideResources(AppContextModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
