/*
 * Exposes an optional low-battery threshold from configuration properties, null unless stored as
 * an Int.
 */
package battery.dispatch

import core.Configuration

val Configuration.lowBatteryThresholdPercentage: Int?
    get() = properties()["low_battery_threshold_percentage"] as? Int
