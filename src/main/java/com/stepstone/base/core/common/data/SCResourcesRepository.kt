/*
 * Passes resource lookups through to the injected Application, so classes without a context of
 * their own can turn resource ids into text and numbers. Each method is a single call on the
 * Application or its Resources, and nothing is cached.
 */
package com.stepstone.base.core.common.data

import android.app.Application
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the app's resources (strings, plurals, integers) for code that has no context of its own.
 */
@Singleton
class SCResourcesRepository @Inject constructor(private val application: Application) {

    fun getString(@StringRes id: Int): String = application.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = application.getString(id, *formatArgs)

    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any?): String = application.getString(id, *formatArgs)

    /**
     * quantity only picks the plural form. A placeholder such as %d still needs the number in
     * formatArgs, for example getQuantityString(id, 3, 3) for the "3 items" form.
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
        application.resources.getQuantityString(id, quantity, *formatArgs)

    fun getInteger(@IntegerRes id: Int): Int = application.resources.getInteger(id)

    /**
     * This is read as an Int resource and then widened, so the value can never exceed the Int
     * range.
     */
    fun getLong(@IntegerRes id: Int): Long = application.resources.getInteger(id).toLong()

    /** The id of the resource named [name] of type [defType] in the app's package, or 0 if none. */
    fun getIdentifier(name: String, defType: String): Int =
        application.resources.getIdentifier(name, defType, application.packageName)
}
