/*
 * Exposes a styleable array for obtainStyledAttributes, and the two indexes that pick its
 * attributes out of the TypedArray it returns.
 */
package res;

/**
 * Holds styleable resource ids, each equal to the R member of the same name.
 */
public final class ImageViewAttrs {
    public static final int[] ScalingNetworkImageView = R.styleable.ScalingNetworkImageView;
    public static final int ScalingNetworkImageView_defaultImage = R.styleable.ScalingNetworkImageView_defaultImage;
    public static final int ScalingNetworkImageView_errorImage = R.styleable.ScalingNetworkImageView_errorImage;
}
