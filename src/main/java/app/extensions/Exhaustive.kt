package app.extensions

/**
 * Makes a `when` used as a statement an expression, so the compiler requires it to be exhaustive.
 */
val <T> T.ensureExhaustive: T
    get() = this
