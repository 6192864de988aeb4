/*
 * Creates JobLocationViewModel for Toothpick by resolving eight collaborators from the supplied
 * scope: two feature-flag sources, a chip model factory, profile event tracking, track, create and
 * delete job-location use cases, and a work-preferences configuration factory. createInstance
 * always builds a new view model from these, in constructor order. getTargetScope returns the
 * scope it receives, and each annotation query returns false, so the injector holds no singleton
 * or scoped instance and has nothing to release.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel;

import app.api.FeatureFlagsStore;
import app.api.ProfileEventTrackingRepository;

import app.search.input.FeatureFlags;

import com.stepstone.feature.profile.domain.interactor.CreateJobLocationUseCase;
import com.stepstone.feature.profile.domain.interactor.DeleteJobLocationUseCase;
import com.stepstone.feature.profile.domain.interactor.TrackJobLocationUseCase;
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory;
import com.stepstone.feature.profile.utils.ChipModelFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class JobLocationViewModel__Factory implements Factory<JobLocationViewModel> {
  @Override
  public JobLocationViewModel createInstance(Scope scope) {
    // Resolution starts from the scope chosen by getTargetScope; since that is the incoming scope,
    // bindings visible there or in its parents supply each dependency.
    Scope parentScope = getTargetScope(scope);
    FeatureFlags featureFlags = parentScope.getInstance(FeatureFlags.class);
    ChipModelFactory chipModelFactory = parentScope.getInstance(ChipModelFactory.class);
    FeatureFlagsStore featureFlagsRepository = parentScope.getInstance(FeatureFlagsStore.class);
    ProfileEventTrackingRepository analyticsService = parentScope.getInstance(ProfileEventTrackingRepository.class);
    TrackJobLocationUseCase trackJobLocationUseCase = parentScope.getInstance(TrackJobLocationUseCase.class);
    CreateJobLocationUseCase createJobLocationUseCase = parentScope.getInstance(CreateJobLocationUseCase.class);
    DeleteJobLocationUseCase deleteJobLocationUseCase = parentScope.getInstance(DeleteJobLocationUseCase.class);
    WorkPreferencesConfigurationFactory workPreferencesConfigurationFactory = parentScope.getInstance(WorkPreferencesConfigurationFactory.class);
    // The parameter order here must match JobLocationViewModel's constructor exactly; the two
    // feature-flag types and the three use cases are distinct classes, so a mismatch shows up as a
    // compile error rather than a silent swap.
    return new JobLocationViewModel(featureFlags, chipModelFactory, featureFlagsRepository, analyticsService, trackJobLocationUseCase, createJobLocationUseCase, deleteJobLocationUseCase, workPreferencesConfigurationFactory);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Identity return: the view model is not tied to any named scope.
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  /**
   * False here means no scope annotation, so the injector does not bind the created instance into
   * a scope for reuse.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
