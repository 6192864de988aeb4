package com.stepstone.base.core.common.extension

import java.util.Calendar

/** The calendar year, in the device's time zone, of this time in milliseconds since the epoch. */
fun Long.toYear(): Int = Calendar.getInstance().apply { timeInMillis = this@toYear }.get(Calendar.YEAR)
