/*
 * Creates the SCPredictionApi client through Retrofit.create on the injected Retrofit, so it uses
 * that instance's base URL, client and converters.
 */
package com.stepstone.feature.salaryplanner.di.provider

import javax.inject.Provider
import retrofit2.Retrofit
import com.stepstone.feature.salaryplanner.data.prediction.api.SCPredictionApi
import toothpick.InjectConstructor

@InjectConstructor
internal class SCPredictionApiProvider(private val retrofit: Retrofit) : Provider<SCPredictionApi> {
    override fun get(): SCPredictionApi = retrofit.create(SCPredictionApi::class.java)
}
