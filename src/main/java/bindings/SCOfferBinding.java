/*
 * View binding for the offer row layout. inflate builds the row, and bind finds the card, the
 * header and the call-to-action views by id. If any of them is absent, bind throws with that
 * view's resource name.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponent;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction;
import resources.R;

/**
 * View binding of sc_search_result_list_row_default, the offer row of the offer lists.
 */
public final class SCOfferBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final MaterialCardView card;

    public final OfferHeaderComponent header;

    public final SCResultListRowCallToAction callToAction;

    private SCOfferBinding(FrameLayout rootView, MaterialCardView card, OfferHeaderComponent header,
            SCResultListRowCallToAction callToAction) {
        this.rootView = rootView;
        this.card = card;
        this.header = header;
        this.callToAction = callToAction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SCOfferBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added to the parent afterwards, so bind receives the row root
        // itself; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.sc_search_result_list_row_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SCOfferBinding bind(View rootView) {
        // The lookups are nested, and id is updated before each one, so a null result lets the
        // throw below report that view's id. For example, a null header reports R.id.header, and
        // the call-to-action view is never looked up.
        int id = R.id.card;
        MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.header;
            OfferHeaderComponent header = ViewBindings.findChildViewById(rootView, id);
            if (header != null) {
                id = R.id.call_to_action;
                SCResultListRowCallToAction callToAction = ViewBindings.findChildViewById(rootView, id);
                if (callToAction != null) {
                    // The root is cast to FrameLayout, so the layout's root view must be one.
                    return new SCOfferBinding((FrameLayout) rootView, card, header, callToAction);
                }
            }
        }
        // Reached only after a failed lookup, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
