/*
 * Binds the applied-offer row: inflate creates the row and optionally attaches it, and bind looks
 * up the header component and the selection view. If either is absent, bind throws with the ID of
 * the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent;
import resources.R;

/**
 * View binding of sc_search_result_list_row_applied_offer, the row of an offer applied to.
 */
public final class OfferHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final OfferHeaderComponent header;

    public final View selection;

    private OfferHeaderBinding(FrameLayout rootView, OfferHeaderComponent header, View selection) {
        this.rootView = rootView;
        this.header = header;
        this.selection = selection;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OfferHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params while
        // the caller decides about attaching; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.sc_search_result_list_row_applied_offer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OfferHeaderBinding bind(View rootView) {
        // id always holds the ID last looked up, so the exception below names the first view not
        // found, checking header before selection.
        int id = R.id.header;
        OfferHeaderComponent header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.selection;
            View selection = ViewBindings.findChildViewById(rootView, id);
            if (selection != null) {
                // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
                return new OfferHeaderBinding((FrameLayout) rootView, header, selection);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
