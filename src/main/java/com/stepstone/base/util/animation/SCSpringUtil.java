/*
 * Builds a SpringAnimation that drives the given property of a view toward finalPosition, using
 * the stiffness and damping ratio passed in. The animation is returned unstarted, so the caller
 * must call start on it and can add listeners beforehand.
 */
package com.stepstone.base.util.animation;

import android.view.View;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import javax.inject.Singleton;

@Singleton
public class SCSpringUtil {

  public SpringAnimation animate(View view,
                                 FloatPropertyCompat property,
                                 float finalPosition,
                                 float stiffness,
                                 float dampingRatio) {
    SpringAnimation springAnimation = new SpringAnimation(view, property);
    SpringForce springForce = new SpringForce(finalPosition)
      .setStiffness(stiffness)
      .setDampingRatio(dampingRatio);
    springAnimation.setSpring(springForce);
    return springAnimation;
  }
}
