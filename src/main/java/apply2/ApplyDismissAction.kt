/*
 * Wraps a plain lambda as a Callback whose run invokes it.
 */
package apply2

import app.daltetia.callback.Callback

internal class ApplyDismissAction(
    private val action: () -> Unit
) : Callback {
    override fun run() {
        action.invoke()
    }
}
