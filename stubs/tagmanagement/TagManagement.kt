// Stand-in for the Tealium tag management SDK (not served): the tag management dispatcher and remote configuration switch.
package tagmanagement

import tagging.TrackerConfig
import tagging.TrackingDispatchers

val TrackingDispatchers.TagManagement: String get() = "TagManagement"

var TrackerConfig.remoteConfigEnabled: Boolean
    get() = remoteConfig
    set(value) {
        remoteConfig = value
    }
