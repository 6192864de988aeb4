/*
 * Wraps the root view of the activity_cover_letter_generator layout: inflate creates that view and
 * hands it to bind, which keeps it for getRoot.
 */
package coverletter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources9.LayoutResources;

public final class ActivityCoverLetterGeneratorBinding {
    private final View rootView;

    private ActivityCoverLetterGeneratorBinding(View rootView) {
        this.rootView = rootView;
    }

    /**
     * Only checks that the view is non-null. No child views are looked up, so any root view is
     * accepted.
     */
    public static ActivityCoverLetterGeneratorBinding bind(View view) {
        if (view != null) {
            return new ActivityCoverLetterGeneratorBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    public static ActivityCoverLetterGeneratorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to parent itself only when attachToParent is
     * true, so parent must be non-null in that case.
     */
    public static ActivityCoverLetterGeneratorBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(LayoutResources.activity_cover_letter_generator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public View getRoot() {
        return this.rootView;
    }
}
