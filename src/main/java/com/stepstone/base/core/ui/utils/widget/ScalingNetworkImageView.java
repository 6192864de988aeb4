/*
 * Volley network image view that picks its scale type by what it shows. Downloaded bitmaps are
 * fitted to the view, while the placeholder and error images are centred at their own size. It
 * reads both resource ids from XML attributes or from the setters, which pass the id to the parent
 * and keep a local copy for setImageResource to compare against.
 */
package com.stepstone.base.core.ui.utils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

import res.ImageViewAttrs;

public class ScalingNetworkImageView extends NetworkImageView {

    /**
     * Both ids start at 0. Until one is set, setImageResource(0) matches and is centred.
     */
    int defaultImageResId;
    int errorImageResId;

    public ScalingNetworkImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalingNetworkImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyledAttributes(attrs, defStyleAttr);
    }

    private void readStyledAttributes(AttributeSet attrs, int defStyleAttr) {
        final TypedArray attributesArray = getContext()
                .obtainStyledAttributes(attrs, ImageViewAttrs.ScalingNetworkImageView, defStyleAttr, 0);

        // Each setter is called only when its attribute is present, so otherwise the parent's id
        // and the local copy stay as they were.
        if (attributesArray.hasValue(ImageViewAttrs.ScalingNetworkImageView_defaultImage)) {
            setDefaultImageResId(attributesArray.getResourceId(ImageViewAttrs.ScalingNetworkImageView_defaultImage, 0));
        }
        if (attributesArray.hasValue(ImageViewAttrs.ScalingNetworkImageView_errorImage)) {
            setErrorImageResId(attributesArray.getResourceId(ImageViewAttrs.ScalingNetworkImageView_errorImage, 0));
        }

        // Hands the styled array back to the framework once both values are read, so it must not
        // be touched after this.
        attributesArray.recycle();
    }

    // The detach handling runs right away.
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void setDefaultImageResId(int resId) {
        super.setDefaultImageResId(resId);
        this.defaultImageResId = resId;
    }

    @Override
    public void setErrorImageResId(int resId) {
        super.setErrorImageResId(resId);
        this.errorImageResId = resId;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // The scale type is set before the parent stores the bitmap, so the bitmap is drawn
        // fitted.
        setScaleType(ScaleType.FIT_CENTER);
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageResource(int resId) {
        // For example, with defaultImage set to resource R, setImageResource(R) picks CENTER and
        // any other id picks FIT_CENTER.
        if (resId == defaultImageResId || resId == errorImageResId) {
            setScaleType(ScaleType.CENTER);
        } else {
            setScaleType(ScaleType.FIT_CENTER);
        }
        super.setImageResource(resId);
    }
}
