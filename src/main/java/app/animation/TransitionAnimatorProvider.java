/*
 * Contract for building an Animator that moves from a source view to a target view.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

public
interface TransitionAnimatorProvider {

    Animator createAnimator(View transitionSource, View transitionTarget);

}
