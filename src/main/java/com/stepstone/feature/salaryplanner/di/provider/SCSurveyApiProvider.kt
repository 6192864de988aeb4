/*
 * Creates the SCSurveyApi client through Retrofit.create on the injected Retrofit, so it uses that
 * instance's base URL, client and converters.
 */
package com.stepstone.feature.salaryplanner.di.provider

import javax.inject.Provider
import retrofit2.Retrofit
import toothpick.InjectConstructor
import com.stepstone.feature.salaryplanner.data.survey.api.SCSurveyApi

@InjectConstructor
internal class SCSurveyApiProvider(private val retrofit: Retrofit) : Provider<SCSurveyApi> {
    override fun get(): SCSurveyApi = retrofit.create(SCSurveyApi::class.java)
}
