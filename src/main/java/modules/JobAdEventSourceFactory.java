/*
 * Dagger factory for JobAdEventSource. get() takes the current Resources from its provider and
 * delegates to CacheModule through the static provideJobAdEventSource, which rejects a null
 * result.
 */
package modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.JobAdEventSource;

import javax.inject.Provider;

/**
 * Provides the upload settings source from {@link CacheModule}.
 */
public final class JobAdEventSourceFactory implements Factory<JobAdEventSource> {
  private final CacheModule module;

  private final Provider<Resources> resourcesProvider;

  public JobAdEventSourceFactory(CacheModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public JobAdEventSource get() {
    // Builds a new source on every call; no caching happens here.
    return provideJobAdEventSource(module, resourcesProvider.get());
  }

  public static JobAdEventSource provideJobAdEventSource(CacheModule instance, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobAdEventSource(resources));
  }
}
