/*
 * Wraps a view that must be a LinearLayout so it can be held as a typed binding.
 */
package app.listing.binding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A wrapper for a simple {@link LinearLayout}.
 */
public final class LinearLayoutBinding {
    private final LinearLayout rootView;

    private LinearLayoutBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * A null root is rejected by name; any view that is not a LinearLayout fails the cast with
     * ClassCastException.
     */
    public static LinearLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LinearLayoutBinding((LinearLayout) rootView);
    }
}
