package battery.dispatch

import core.Component
import events.Dispatch

/**
 * Exposes both a dispatch and a skip check for each Dispatch.
 */
interface DispatchPolicy : Component {
    fun shouldDispatch(dispatch: Dispatch): Boolean
    fun shouldSkipDispatch(dispatch: Dispatch): Boolean
}
