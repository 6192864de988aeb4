/*
 * Reads theme attributes in two ways. For a resource id it resolves the attribute on the context's
 * theme; for a pixel size it reads the attribute through a styled TypedArray. The class holds no
 * state, so one shared instance works with any context passed in.
 */
package com.stepstone.base.core.common.os;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.AttrRes;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Obtains values of theme attributes (dimensions, resource ids) from a context's theme.
 * Injected into animation helpers that size or style views by theme attributes.
 */
@Singleton
public class SCAttributeObtainer {

  @Inject
  public SCAttributeObtainer() {
  }

  /**
   * The resource id the theme gives for the attribute, or 0 when the theme does not set it.
   */
  public int obtainResourceId(Context context, @AttrRes int attr) {
    TypedValue typedValue = new TypedValue();
    // resolveRefs is true, so references are followed to their final value before resourceId is
    // read.
    if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
      return 0;
    }
    // resourceId is also 0 when the theme gives a literal value rather than a resource.
    return typedValue.resourceId;
  }

  /**
   * The dimension (in pixels) the theme gives for the attribute, or the default value when unset.
   */
  public int obtainDimensionPixelSize(Context context, @AttrRes int attr, int defaultValue) {
    TypedArray typedArray = context.obtainStyledAttributes(new int[]{attr});
    try {
      return typedArray.getDimensionPixelSize(0, defaultValue);
    } finally {
      // The TypedArray is recycled in finally, so it goes back to the system pool even when
      // reading it throws.
      typedArray.recycle();
    }
  }
}
