/*
 * Wraps TapTargetView so that hint code builds and shows targets through an injectable object.
 * forView makes each target cancelable, so a tap outside dismisses it, and transparent, so the
 * view shows through the circle.
 */
package com.stepstone.base.util.hints.wrapper

import android.app.Activity
import android.view.View
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The tap target library behind one seam: a hint is a circle around a view with a short text.
 */
@Singleton
class SCTapTargetViewApiWrapper @Inject constructor() {

    fun forView(view: View, title: CharSequence): TapTarget =
        TapTarget.forView(view, title).cancelable(true).transparentTarget(true)

    fun showFor(activity: Activity, target: TapTarget, listener: TapTargetView.Listener): TapTargetView =
        TapTargetView.showFor(activity, target, listener)
}
