/*
 * Declares a class that only holds an injected SCRevealUtil and has no body.
 */
package com.stepstone.feature.alerts.util

import com.stepstone.base.util.animation.SCRevealUtil
import toothpick.InjectConstructor

@InjectConstructor
class RevealScreenAnimation(private val revealUtil: SCRevealUtil)
