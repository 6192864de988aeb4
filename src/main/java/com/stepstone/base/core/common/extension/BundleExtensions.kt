package com.stepstone.base.core.common.extension

import android.os.Bundle

/** The keys and values of [bundle], for error messages; "null" when there is none. */
fun bundleToString(bundle: Bundle?): String =
    bundle?.keySet()?.joinToString(prefix = "{", postfix = "}") { "$it=${bundle.get(it)}" } ?: "null"
