/*
 * Contract for building an Animator that transitions from one view to another.
 */
package app.animation;

import android.animation.Animator;
import android.view.View;

public
interface TransitionAnimatorCreator {

    Animator createAnimator(View transitionSource, View transitionTarget);

}
