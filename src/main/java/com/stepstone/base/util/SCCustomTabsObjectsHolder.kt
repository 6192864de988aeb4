/*
 * Bundles a Custom Tabs session and its service connection, both reassignable, with fixed enter
 * and exit animation resources, a toolbar color that defaults to transparent and an optional
 * prebuilt intent. As a data class, its equality and copy include the mutable fields.
 */
package com.stepstone.base.util

import android.graphics.Color
import androidx.annotation.AnimRes
import androidx.annotation.ColorInt
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

data class SCCustomTabsObjectsHolder(
    var session: CustomTabsSession? = null,
    var connection: CustomTabsServiceConnection? = null,
    @AnimRes val enterAnimResId: Int,
    @AnimRes val exitAnimResId: Int,
    @ColorInt val toolbarColor: Int = Color.TRANSPARENT,
    val intent: CustomTabsIntent? = null
)
