/*
 * Toothpick factory for FirstVisitWhatViewModel. It pulls six dependencies from the requesting
 * scope and passes them to the constructor by position, so their order here must follow the
 * constructor's parameters. All flags are false and the target scope is the one given, so each
 * request builds a new view model and nothing is cached. The lookups start in that scope and
 * continue into its parents.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel.
 */
@SuppressWarnings("all")
public final class FirstVisitWhatViewModel__Factory implements Factory<com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel> {

  @Override
  public com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    app.search2.StringSearchSource param1 = scope.getInstance(app.search2.StringSearchSource.class);
    app.search2.ListResultSource param2 = scope.getInstance(app.search2.ListResultSource.class);
    tracking.EventTrackingRepository param3 = scope.getInstance(tracking.EventTrackingRepository.class);
    tracking.EventLogger param4 = scope.getInstance(tracking.EventLogger.class);
    app.search2.BooleanSettingSource param5 = scope.getInstance(app.search2.BooleanSettingSource.class);
    app.search.input.FeatureFlags param6 = scope.getInstance(app.search.input.FeatureFlags.class);
    com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel target = new com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitWhatViewModel(param1, param2, param3, param4, param5, param6);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    // With no scope annotation, the instance belongs to whichever scope asked for it.
    return rootScope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
