/*
 * Both limits are methods, so implementations may compute them on each call.
 */
package config

/**
 * How reported events are batched: a batch is sent every [bufferTimeSeconds] seconds, or sooner
 * once it holds [bufferSize] events.
 */
interface ReportingConfig {

    fun bufferTimeSeconds(): Long

    fun bufferSize(): Int
}
