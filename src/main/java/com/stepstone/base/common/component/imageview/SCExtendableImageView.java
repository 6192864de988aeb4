/*
 * Image view that adds one custom "extended" entry to its drawable state while a flag is set, so
 * state-list drawables can pick a different look for it. setExtended stores the flag and calls
 * refreshDrawableState, which leads the view back into onCreateDrawableState, where the extra
 * state is appended.
 */
package com.stepstone.base.common.component.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import resources.StateAttrs;

public class SCExtendableImageView extends AppCompatImageView {

    /**
     * State attributes: extended.
     * Adds 1 state to the state set.
     */
    private static final int[] extendedStateSet = {StateAttrs.state_extended};

    /**
     * Starts false in every constructor; only setExtended changes it.
     */
    private boolean extended;

    public SCExtendableImageView(Context context) {
        super(context);
        this.extended = false;
    }

    public SCExtendableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.extended = false;
    }

    public SCExtendableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.extended = false;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (extended) {
            // One extra slot is requested so that mergeDrawableStates has room for the single
            // extended state.
            int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, extendedStateSet);
            return drawableState;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    public void setExtended(boolean extended) {
        // only refresh drawable state if value was changed
        if (this.extended != extended) {
            this.extended = extended;
            refreshDrawableState();
        }
    }

}
