/*
 * Turns a SimplifiedTime from SimplifiedTimeConverter into a localized label by choosing the
 * plural string resource for its unit. The label comes from the Application's resources, so it
 * follows the app's current locale and plural rules.
 */
package com.stepstone.base.util.simplifiedtime

import android.app.Application

import time.SimplifiedTime
import time.TimeUnit2.DAYS
import time.TimeUnit2.ERROR
import time.TimeUnit2.HOURS
import time.TimeUnit2.MINUTES
import time.TimeUnit2.MONTHS
import time.TimeUnit2.WEEKS
import time.TimeUnit2.YEARS

import app.resources4.StringIds

import toothpick.InjectConstructor

@InjectConstructor
class SimplifiedTimeLabelProvider(private val context: Application) {

    fun formatLabel(simplifiedTime: SimplifiedTime): String {
        return when (simplifiedTime.timeUnit) {
            // The quantity is passed twice. The first picks the plural form for the locale (for
            // example "1 minute" or "5 minutes"), and the second fills the format argument in that
            // string.
            MINUTES -> context.resources.getQuantityString(
                StringIds.dateLabel_minutes,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            HOURS -> context.resources.getQuantityString(
                StringIds.dateLabel_hours,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            DAYS -> context.resources.getQuantityString(
                StringIds.dateLabel_days,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            WEEKS -> context.resources.getQuantityString(
                StringIds.dateLabel_weeks,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            MONTHS -> context.resources.getQuantityString(
                StringIds.dateLabel_months,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            YEARS -> context.resources.getQuantityString(
                StringIds.dateLabel_years,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            // ERROR, which the converter produces for negative durations, gives an empty label.
            // Because this `when` is the return value, it must cover every TimeUnit2 constant, so
            // any new constant needs a branch here.
            ERROR -> ""
        }
    }
}
