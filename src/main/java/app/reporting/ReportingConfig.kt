/*
 * Implements config.ReportingConfig by returning the two buffer values given at construction;
 * envMetadata and logger are read directly as properties.
 */
package app.reporting

import app.logging.Logger

/**
 * The event reporting's configuration: the environment the events go to, the logger (null for the
 * default one) and how events are batched.
 */
class ReportingConfig(
    val envMetadata: EnvMetadata,
    val logger: Logger? = null,
    private val bufferTimeSeconds: Long,
    private val bufferSize: Int
) : config.ReportingConfig {

    override fun bufferTimeSeconds(): Long = bufferTimeSeconds

    override fun bufferSize(): Int = bufferSize
}
