/*
 * Maps each alert interface to the class Toothpick should build for it. These mappings apply only
 * to scopes where this module is installed.
 */
package com.stepstone.feature.alerts.di

import alerts.AlertEditor
import alerts.AlertsLoader
import alerts.AlertsRepository
import alerts.AlertStateSetter
import alertusecase.EmailAlertListUseCase
import alert.CriteriaValidator
import alerts.AlertDeleteCallback
import alerts.AlertRefreshCallback
import alerts.AlertToggleCallback
import com.stepstone.feature.alerts.data.AlertEventTrackingImpl
import com.stepstone.feature.alerts.data.EmailAlertRepositoryImpl
import com.stepstone.feature.alerts.data.WorkManagerRepositoryImpl
import com.stepstone.feature.alerts.data.repository.AlertListRepositoryImpl
import com.stepstone.feature.alerts.data.repository.AlertClickEventTrackingImpl
import com.stepstone.feature.alerts.data.repository.AlertPageViewTrackingImpl
import com.stepstone.feature.alerts.data.repository.SettingsEventTrackingRepositoryImpl
import com.stepstone.feature.alerts.domain.interactor.GetEmailAlertListUseCaseImpl
import com.stepstone.feature.alerts.domain.interactor.NotifyAlertsUpdatedUseCase
import com.stepstone.feature.alerts.domain.interactor.UpdateAlertUseCase
import com.stepstone.feature.alerts.presentation.AlertCreatedResultListenerImpl
import frequency.ReminderCallback
import frequency.ReminderListener
import toothpick.config.Module
import ui.toggle.ToggleListener

/**
 * Toothpick bindings for the alerts feature: the alert repositories, trackers and listeners that
 * the alert screens, workers and push handling inject by interface.
 */
class SCAlertsFeatureModule : Module() {
    init {
        // Each binding points at a class, so Toothpick builds the target through that class's own
        // factory, and the factory's flags decide sharing. For example, AlertListRepositoryImpl
        // and SettingsEventTrackingRepositoryImpl are root singletons, while
        // AlertClickEventTrackingImpl and AlertPageViewTrackingImpl are new on every injection.
        bind(AlertDeleteCallback::class.java).to(AlertEventTrackingImpl::class.java)
        bind(AlertToggleCallback::class.java).to(AlertClickEventTrackingImpl::class.java)
        bind(AlertEditor::class.java).to(AlertPageViewTrackingImpl::class.java)
        // GetAlertListUseCase asks for EmailAlertListUseCase, so this line decides which e-mail
        // alert list gets merged after the push alerts.
        bind(EmailAlertListUseCase::class.java).to(GetEmailAlertListUseCaseImpl::class.java)
        // Every AlertsRepository injection resolves to EmailAlertRepositoryImpl, including those
        // in the three e-mail alert worker factories and in GetEmailAlertListUseCaseImpl.
        bind(AlertsRepository::class.java).to(EmailAlertRepositoryImpl::class.java)
        // AlertListRepositoryImpl's factory is root-scoped and singleton, so every AlertsLoader
        // request gets the one shared repository.
        bind(AlertsLoader::class.java).to(AlertListRepositoryImpl::class.java)
        bind(AlertStateSetter::class.java).to(WorkManagerRepositoryImpl::class.java)
        bind(AlertRefreshCallback::class.java).to(SettingsEventTrackingRepositoryImpl::class.java)
        bind(CriteriaValidator::class.java).to(UpdateAlertUseCase::class.java)
        bind(ToggleListener::class.java).to(AlertCreatedResultListenerImpl::class.java)
        // Both reminder interfaces map to NotifyAlertsUpdatedUseCase. Each binding goes through
        // that class's factory, so a ReminderCallback and a ReminderListener injection share one
        // object only if that class is scoped as a singleton.
        bind(ReminderCallback::class.java).to(NotifyAlertsUpdatedUseCase::class.java)
        bind(ReminderListener::class.java).to(NotifyAlertsUpdatedUseCase::class.java)
    }
}
