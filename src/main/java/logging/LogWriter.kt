/*
 * Re-exports logwriter.LogWriter, a Timber tree alias, within the logging package.
 */
package logging

typealias LogWriter = logwriter.LogWriter
