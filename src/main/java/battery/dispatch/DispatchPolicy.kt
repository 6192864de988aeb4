/*
 * Declares a module that judges each Dispatch, answering whether to send it and whether to skip
 * it.
 */
package battery.dispatch

import app.core.Module
import events.Dispatch

interface DispatchPolicy : Module {
    fun shouldDispatch(dispatch: Dispatch): Boolean
    fun shouldSkipDispatch(dispatch: Dispatch): Boolean
}
