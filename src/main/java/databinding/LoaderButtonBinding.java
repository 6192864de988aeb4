/*
 * Binds the loader button's merge layout, whose progress bar and text become direct children of
 * the given parent. inflate adds those views to the parent and then binds against the parent, so
 * the parent becomes the root this binding returns rather than a newly created view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

/**
 * View binding of component_loader_button, a merge layout: a text with a progress bar over it.
 */
public final class LoaderButtonBinding {
    private final View rootView;

    public final ProgressBar progressBar;

    public final TextView textView;

    private LoaderButtonBinding(View rootView, ProgressBar progressBar, TextView textView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is required because a merge layout has no root element of its own to inflate into.
     */
    public static LoaderButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the inflated children to it,
        // so the lookups in bind can find them from the parent.
        inflater.inflate(LayoutIds.component_loader_button, parent);
        return bind(parent);
    }

    public static LoaderButtonBinding bind(View rootView) {
        ProgressBar progressBar = rootView.findViewById(ResourceIds.component_loader_button_progress_bar);
        TextView textView = rootView.findViewById(ResourceIds.component_loader_button_text);
        // If both views are missing, the message names the progress bar's ID, because the
        // condition checks it first.
        if (progressBar == null || textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(progressBar == null
                    ? ResourceIds.component_loader_button_progress_bar : ResourceIds.component_loader_button_text));
        }
        return new LoaderButtonBinding(rootView, progressBar, textView);
    }
}
