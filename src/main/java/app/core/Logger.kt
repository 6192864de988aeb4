/*
 * Declares a two-level logging contract, each call taking a tag and message.
 */
package app.core

interface Logger {

    fun debug(tag: String, msg: String)

    fun info(tag: String, msg: String)
}
