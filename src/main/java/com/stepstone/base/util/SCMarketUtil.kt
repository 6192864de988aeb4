/*
 * Builds store addresses as plain strings. The two app-page forms read the package name from the
 * Application on each call. The two search forms put the given extension into the query without
 * encoding it. getDefaultMarketUrl is the store's front page, with no app or query.
 */
package com.stepstone.base.util

import android.app.Application
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * Addresses in the app store: this app's page, and a search for apps that open a kind of file,
 * each as a store-app link and as a web link.
 */
@Singleton
@InjectConstructor
class SCMarketUtil(private val application: Application) {

    fun getMarketUrl(): String = "market://details?id=${application.packageName}"

    fun getWebMarketUrl(): String = "https://play.google.com/store/apps/details?id=${application.packageName}"

    fun getMarketUrlFor(fileExtension: String): String = "market://search?q=$fileExtension&c=apps"

    fun getWebMarketUrlFor(fileExtension: String): String = "https://play.google.com/store/search?q=$fileExtension&c=apps"

    fun getDefaultMarketUrl(): String = "https://play.google.com/store/apps"
}
