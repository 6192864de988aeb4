/*
 * Creates the SCAnswersApi client through Retrofit.create on the injected Retrofit, so it uses
 * that instance's base URL, client and converters.
 */
package com.stepstone.feature.salaryplanner.di.provider

import javax.inject.Provider
import com.stepstone.feature.salaryplanner.data.answers.api.SCAnswersApi
import retrofit2.Retrofit
import toothpick.InjectConstructor

@InjectConstructor
internal class SCAnswersApiProvider(private val retrofit: Retrofit) : Provider<SCAnswersApi> {
    override fun get(): SCAnswersApi = retrofit.create(SCAnswersApi::class.java)
}
