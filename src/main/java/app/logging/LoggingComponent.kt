/*
 * Internal Logger implementation built around a LogWriter that is supplied through its
 * constructor.
 */
package app.logging

import logwriter.LogWriter

internal class LoggingComponent(private val logger: LogWriter) : Logger {

    companion object

}
