// Stand-in for the Tealium tag management SDK (not served): the names of its data collectors.
package collectors

import tagging.TrackingCollectors

val TrackingCollectors.AppInfo: String get() = "AppInfo"
val TrackingCollectors.ConnectivityInfo: String get() = "ConnectivityInfo"
val TrackingCollectors.DeviceInfo: String get() = "DeviceInfo"
val TrackingCollectors.LifecycleInfo: String get() = "LifecycleInfo"
val TrackingCollectors.TimeInfo: String get() = "TimeInfo"
