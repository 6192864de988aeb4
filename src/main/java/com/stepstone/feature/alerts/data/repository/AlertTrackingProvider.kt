/*
 * Holds an alert editor for page tracking and declares no methods.
 */
package com.stepstone.feature.alerts.data.repository

import alerts.AlertEditor
import toothpick.InjectConstructor

@InjectConstructor
class AlertTrackingProvider(
    private val pageTracking: AlertEditor
)
