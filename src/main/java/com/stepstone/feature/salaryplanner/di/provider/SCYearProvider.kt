/*
 * Supplies Year as the calendar year of SCTimeUtil's current time. The time is read when get()
 * runs, not once at startup.
 */
package com.stepstone.feature.salaryplanner.di.provider

import com.stepstone.base.core.common.extension.toYear
import com.stepstone.base.util.SCTimeUtil
import com.stepstone.feature.salaryplanner.domain.year.Year
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class SCYearProvider(private val timeUtil: SCTimeUtil) : Provider<Year> {
    override fun get(): Year = Year(timeUtil.currentTime().toYear())
}
