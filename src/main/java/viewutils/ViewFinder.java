/*
 * Wraps ViewBindings.findChildViewById in a static method. The protected constructor still allows
 * subclasses, while code outside the package and its subclasses cannot create instances.
 */
package viewutils;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * Finds a binding's views: the child of a root view with the given id, or null.
 */
public class ViewFinder {
    protected ViewFinder() {
    }

    @Nullable
    public static View findChildView(View rootView, @IdRes int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
