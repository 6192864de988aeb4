/*
 * Builds job-alert deletion requests that carry the current search locale and the default host.
 * The two injected components are combined into a new holder for each request.
 */
package com.stepstone.base.network.factory

import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent

import components.RequestComponentsHolder

import javax.inject.Singleton

import app.network.request.DeleteJobAlertRequest

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class AlertRequestFactory(
        private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
        private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent
) {
    /**
     * The locale component goes first and the host second, matching the order of the holder's type
     * parameters.
     */
    private fun createComponentsHolder() : RequestComponentsHolder<SCCurrentSearchLocaleRequestComponent, SCDefaultHostRequestComponent> {
        return RequestComponentsHolder(currentLocaleRequestComponent, defaultHostRequestComponent)
    }

    /**
     * Each call gets its own holder, but the component objects inside it are the shared injected
     * instances.
     */
    fun createAlertRequest(alertId: String) = DeleteJobAlertRequest(createComponentsHolder(), alertId)
}
