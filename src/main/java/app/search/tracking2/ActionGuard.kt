package app.search.tracking2

import android.view.View
import app.click.ClickGuard

/**
 * True when an action of this view (a gesture, not a click) may run now: the same one-second lock
 * as the guarded clicks, which it then takes.
 */
fun View.canTriggerAction(): Boolean = ClickGuard.tryTrigger(this)
