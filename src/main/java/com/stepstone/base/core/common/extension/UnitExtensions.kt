package com.stepstone.base.core.common.extension

/** Makes a `when` an expression that yields Unit, so the compiler requires it to be exhaustive. */
val Any?.toUnit: Unit
    get() = Unit
