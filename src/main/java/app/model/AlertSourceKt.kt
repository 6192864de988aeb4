/*
 * Links alert sources to apply sources through the tracking param and the source name.
 */
package app.model

import analytics2.ApplySource
import com.stepstone.base.domain.model.AlertSource

fun AlertSource.isNotFromOnboarding() = this.trackingParam != ApplySource.FROM_ONBOARDING.sourceName

fun ApplySource?.toAlertSource() = AlertSource(this?.sourceName ?: "")
