/*
 * Serializes an inactive email alert model to JSON with a new Gson instance.
 */
package app.alerts.util

import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel

fun toJson(model: InactiveEmailAlertModel): String = model.toJsonString()

private fun InactiveEmailAlertModel.toJsonString(): String =
    Gson().toJson(this)
