/*
 * Dagger factory that builds a CvUploadConfig on each get, taking a fresh JobAdEventSource from
 * its provider and handing it to JobAdModule. The static method lets callers reach the module
 * directly, and a null from the module fails at once with an exception.
 */
package jobad;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import events.JobAdEventSource;

import javax.inject.Provider;

import profile.CvUploadConfig;

/**
 * Provides the document upload rules from {@link JobAdModule}.
 */
public final class CvUploadConfigFactory implements Factory<CvUploadConfig> {
  private final JobAdModule module;

  private final Provider<JobAdEventSource> sourceProvider;

  public CvUploadConfigFactory(JobAdModule module, Provider<JobAdEventSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CvUploadConfig get() {
    return provideCvUploadConfig(module, sourceProvider.get());
  }

  public static CvUploadConfig provideCvUploadConfig(JobAdModule instance, JobAdEventSource source) {
    return Preconditions.checkNotNullFromProvides(instance.provideCvUploadConfig(source));
  }
}
