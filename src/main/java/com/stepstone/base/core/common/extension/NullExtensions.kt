package com.stepstone.base.core.common.extension

/** This value, or an IllegalStateException when it is null. */
fun <T : Any> T?.orThrow(): T = this ?: throw IllegalStateException("Required value was null")
