/*
 * Creates a MapWithRadiusViewModel for Toothpick by pulling its four collaborators from the
 * requesting scope and passing them to the constructor. No scope, singleton or releasable flag is
 * set, and createInstance always calls the constructor, so each request yields a new view model
 * rather than a shared one.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel;

import autocomplete.AutocompleteListener;

import com.stepstone.base.core.autocomplete.domain.interactor.GetCoordinatesFormLocationNameUseCase;
import com.stepstone.base.core.common.data.SCResourcesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class MapWithRadiusViewModel__Factory implements Factory<MapWithRadiusViewModel> {
  @Override
  public MapWithRadiusViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AutocompleteListener autocompleteListener = targetScope.getInstance(AutocompleteListener.class);
    GetCoordinatesFormLocationNameUseCase getCoordinatesFormLocationNameUseCase = targetScope.getInstance(GetCoordinatesFormLocationNameUseCase.class);
    SCResourcesRepository resourcesRepository = targetScope.getInstance(SCResourcesRepository.class);
    // The helper is obtained from the scope rather than built here, so whatever binding the scope
    // tree holds for RadiusSliderValuesHelper takes effect.
    RadiusSliderValuesHelper radiusSliderValuesHelper = targetScope.getInstance(RadiusSliderValuesHelper.class);
    MapWithRadiusViewModel mapWithRadiusViewModel = new MapWithRadiusViewModel(autocompleteListener, getCoordinatesFormLocationNameUseCase, resourcesRepository, radiusSliderValuesHelper);
    return mapWithRadiusViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means lookups start where the request was made and then
    // continue through that scope's ancestors.
    return scope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
