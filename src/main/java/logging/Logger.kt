/*
 * Kotlin object that sends all app logging to Timber. Every method is @JvmStatic, so Java can call
 * Logger.debug directly. Several names (debug, log, d) are synonyms for the same Timber level.
 * Nothing is output until initialize() or other code plants a tree.
 */
package logging

import timber.log.Timber

/**
 * The app's log: messages are formatted with String.format arguments and written through Timber.
 */
object Logger {

    /**
     * Returns the object itself for callers that expect a singleton getter.
     */
    @JvmStatic
    val instance: Logger
        get() = this

    /**
     * Plants the debug tree once, so repeated calls do not log twice.
     */
    @JvmStatic
    fun initialize() {
        // Checks for any tree, not for a DebugTree, so if another tree was planted first no debug
        // tree is added.
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
    }

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String, vararg args: Any?) = Timber.i(message, *args)

    /** Diagnostics of list and analytics bookkeeping (e.g. an unexpected list change). */
    @JvmStatic
    fun analytic(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warn(throwable: Throwable?, message: String? = null, vararg args: Any?) = Timber.w(throwable, message, *args)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(throwable: Throwable?, message: String? = null, vararg args: Any?) = Timber.e(throwable, message, *args)

    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.d(message, *args)

    /**
     * No varargs reach Timber here, so the message is not run through String.format and a literal
     * % stays as written.
     */
    @JvmStatic
    fun log(level: LogLevel, message: String) = Timber.log(level.priority, message)

    @JvmStatic
    fun d(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun w(throwable: Throwable?, message: String?, vararg args: Any?) = Timber.w(throwable, message, *args)

    @JvmStatic
    fun e(throwable: Throwable?) = Timber.e(throwable)

    @JvmStatic
    fun d(throwable: Throwable?) = Timber.d(throwable)
}
