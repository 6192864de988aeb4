/*
 * Two salary kinds, each holding its own name as a string.
 */
package com.stepstone.base.api

enum class SalaryType private constructor(private val value: String) {
    EXACT("EXACT"),
    PREDICTED("PREDICTED")
}
