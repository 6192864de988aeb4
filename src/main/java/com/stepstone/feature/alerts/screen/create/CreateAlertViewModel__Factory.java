/*
 * Toothpick factory for CreateAlertViewModel, built from eight dependencies fetched by class from
 * the requesting scope. They are use cases for whether the job agent is enabled, the e-mail
 * configuration, the alert's search criteria, whether push notifications are enabled, the default
 * alert frequency and creating the alert, plus an AlertPushEnabledExperiment and an AlertEditor.
 * They reach the constructor in the declared order, with the experiment fourth. Nothing is scoped
 * or kept as a singleton, so each request gets a new view model.
 */
package com.stepstone.feature.alerts.screen.create;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for creating com.stepstone.feature.alerts.screen.create.CreateAlertViewModel.
 */
@SuppressWarnings("all")
public final class CreateAlertViewModel__Factory implements Factory<CreateAlertViewModel> {

  @Override
  public CreateAlertViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase jobAgentEnabledUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.IsJobAgentEnabledUseCase.class);
    com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase getEmailConfigurationUseCase = targetScope.getInstance(com.stepstone.feature.alerts.presentation.createalert.view.component.GetEmailConfigurationUseCase.class);
    com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase getSearchCriteriaUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetSearchCriteriaForAlertUseCase.class);
    // Bound by the AlertPushEnabledExperiment type; the view model receives that experiment object
    // as its fourth argument.
    com.stepstone.base.util.experiment.alerts.AlertPushEnabledExperiment getAlertPushDefaultEnabledUseCase = targetScope.getInstance(com.stepstone.base.util.experiment.alerts.AlertPushEnabledExperiment.class);
    com.stepstone.feature.alerts.domain.interactor.GetPushNotificationsEnabledUseCase getPushNotificationsEnabledUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.GetPushNotificationsEnabledUseCase.class);
    com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase getDefaultAlertFrequencyUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.alerts.GetDefaultAlertFrequencyUseCase.class);
    com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase createNewAlertUseCase = targetScope.getInstance(com.stepstone.feature.alerts.domain.interactor.CreateNewAlertUseCase.class);
    // The edit and notification settings view model factories also ask for the AlertEditor type,
    // so all three receive what the scope binds to it.
    alerts.AlertEditor trackingRepository = targetScope.getInstance(alerts.AlertEditor.class);
    CreateAlertViewModel target = new CreateAlertViewModel(jobAgentEnabledUseCase, getEmailConfigurationUseCase, getSearchCriteriaUseCase, getAlertPushDefaultEnabledUseCase, getPushNotificationsEnabledUseCase, getDefaultAlertFrequencyUseCase, createNewAlertUseCase, trackingRepository);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookup starts in the requesting scope, and Toothpick searches parent scopes for any binding
    // it lacks.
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
