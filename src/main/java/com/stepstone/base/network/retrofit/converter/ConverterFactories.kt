package com.stepstone.base.network.retrofit.converter

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/** The body converter of the app's Retrofit services: JSON through Gson. */
object ConverterFactories {
    /**
     * Each call returns a new factory built on a default Gson instance with no custom type
     * adapters.
     */
    fun create(): Converter.Factory = GsonConverterFactory.create()
}
