/*
 * Toothpick factory for EditAlertViewModel. The alert-loading use case, the update-with-validation
 * use case and an AlertEditor are fetched by class from the scope it is asked from and passed in
 * that order. No scope or singleton flag is set, so each request builds a new view model.
 */
package com.stepstone.feature.alerts.screen.edit;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.edit.EditAlertViewModel.
 */
@SuppressWarnings("all")
public final class EditAlertViewModel__Factory implements Factory<EditAlertViewModel> {

  @Override
  public EditAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase loadAlertUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.SCLoadAlertUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase updateAlertWithValidationUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.UpdateAlertWithValidationUseCase.class);
    alerts.AlertEditor trackingRepository = targetScope.getInstance(alerts.AlertEditor.class);
    EditAlertViewModel target = new EditAlertViewModel(loadAlertUseCase, updateAlertWithValidationUseCase, trackingRepository);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used as it is, unlike the navigator factories, which climb to the
    // activity scope or the root.
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
