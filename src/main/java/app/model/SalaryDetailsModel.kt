/*
 * Serializable salary span: min and max amounts, currency, period and type.
 */
package app.model

import java.io.Serializable

data class SalaryDetailsModel(
    val min: Double,
    val max: Double,
    val currency: String,
    val period: SalaryPeriod,
    val type: SalaryType
): Serializable
