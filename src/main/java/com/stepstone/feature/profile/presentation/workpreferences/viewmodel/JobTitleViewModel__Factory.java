/*
 * Creates JobTitleViewModel for Toothpick from nine dependencies resolved in the given scope:
 * feature flags from two sources, a work-preferences synchronization use case, a chip model
 * factory, profile event tracking, track, create and delete job-title use cases, and a
 * work-preferences configuration factory. Each createInstance call resolves them one after another
 * and passes them to the constructor in its declared order, yielding a new instance.
 * getTargetScope returns the scope unchanged, and every annotation flag is false, so the injector
 * keeps no cached or scoped copy.
 */
package com.stepstone.feature.profile.presentation.workpreferences.viewmodel;

import app.api.FeatureFlagsStore;
import app.api.ProfileEventTrackingRepository;

import app.search.input.FeatureFlags;

import com.stepstone.feature.profile.domain.interactor.CreateJobTitleUseCase;
import com.stepstone.feature.profile.domain.interactor.DeleteJobTitleUseCase;
import com.stepstone.feature.profile.domain.interactor.SynchronizeWorkPreferencesUseCase;
import com.stepstone.feature.profile.domain.interactor.TrackJobTitlesUseCase;
import com.stepstone.feature.profile.presentation.workpreferences.WorkPreferencesConfigurationFactory;
import com.stepstone.feature.profile.utils.ChipModelFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class JobTitleViewModel__Factory implements Factory<JobTitleViewModel> {
  @Override
  public JobTitleViewModel createInstance(Scope scope) {
    // Every lookup below goes through the scope returned by getTargetScope, which as written is
    // the same scope the request was made on.
    Scope parentScope = getTargetScope(scope);
    FeatureFlags featureFlags = parentScope.getInstance(FeatureFlags.class);
    SynchronizeWorkPreferencesUseCase synchronizeWorkPreferencesUseCase = parentScope.getInstance(SynchronizeWorkPreferencesUseCase.class);
    ChipModelFactory chipModelFactory = parentScope.getInstance(ChipModelFactory.class);
    ProfileEventTrackingRepository analyticsService = parentScope.getInstance(ProfileEventTrackingRepository.class);
    FeatureFlagsStore featureFlagsRepository = parentScope.getInstance(FeatureFlagsStore.class);
    TrackJobTitlesUseCase trackJobTitlesUseCase = parentScope.getInstance(TrackJobTitlesUseCase.class);
    CreateJobTitleUseCase createJobTitleUseCase = parentScope.getInstance(CreateJobTitleUseCase.class);
    DeleteJobTitleUseCase deleteJobTitleUseCase = parentScope.getInstance(DeleteJobTitleUseCase.class);
    WorkPreferencesConfigurationFactory workPreferencesConfigurationFactory = parentScope.getInstance(WorkPreferencesConfigurationFactory.class);
    // Unlike the job-location view model, this constructor also receives
    // SynchronizeWorkPreferencesUseCase, as its second argument; the positions must stay aligned
    // with the constructor's parameter list.
    return new JobTitleViewModel(featureFlags, synchronizeWorkPreferencesUseCase, chipModelFactory, analyticsService, featureFlagsRepository, trackJobTitlesUseCase, createJobTitleUseCase, deleteJobTitleUseCase, workPreferencesConfigurationFactory);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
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
  @Override
  public boolean hasScopeAnnotation() {
    // With no scope annotation reported, the injector does not keep the view model in a scope,
    // matching the new instance built on each call.
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
