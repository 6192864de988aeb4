/*
 * Binds the auto-complete screen layout: the root, the card holding the input and the
 * current-location components, the popular cities header and the results list. inflate creates the
 * layout, optionally attaches it and passes it to bind. bind checks five children in a fixed order
 * and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import com.stepstone.base.core.autocomplete.presentation.view.input.SCAutoCompleteComponent;
import com.stepstone.base.core.autocomplete.presentation.view.input.SCCurrentLocationComponent;

/**
 * View binding of sc_fragment_auto_complete.
 */
public final class ScFragmentAutoCompleteBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind assigns the root itself to this field.
     */
    public final LinearLayout background;

    public final LinearLayout autoCompleteCardView;

    public final SCAutoCompleteComponent autoCompleteComponent;

    public final SCCurrentLocationComponent locationComponent;

    public final TextView popularCitiesHeader;

    public final RecyclerView recyclerViewResults;

    private ScFragmentAutoCompleteBinding(LinearLayout rootView, LinearLayout background,
            LinearLayout autoCompleteCardView, SCAutoCompleteComponent autoCompleteComponent,
            SCCurrentLocationComponent locationComponent, TextView popularCitiesHeader,
            RecyclerView recyclerViewResults) {
        this.rootView = rootView;
        this.background = background;
        this.autoCompleteCardView = autoCompleteCardView;
        this.autoCompleteComponent = autoCompleteComponent;
        this.locationComponent = locationComponent;
        this.popularCitiesHeader = popularCitiesHeader;
        this.recyclerViewResults = recyclerViewResults;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ScFragmentAutoCompleteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent for layout params without attaching; attaching happens below
        // only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.sc_fragment_auto_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScFragmentAutoCompleteBinding bind(View rootView) {
        int id;
        // Each ID is stored in id before its lookup; any null breaks out of this block and skips
        // the return. Example: if autoCompleteCardView and autoCompleteComponent are found but
        // locationComponent is not, id holds R.id.locationComponent and the message names it.
        missingId: {
            // The root is cast to LinearLayout before any lookup, so a root of another type fails
            // with ClassCastException ahead of every missing-view check.
            LinearLayout background = (LinearLayout) rootView;

            id = R.id.autoCompleteCardView;
            LinearLayout autoCompleteCardView = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteCardView == null) {
                break missingId;
            }

            id = R.id.autoCompleteComponent;
            SCAutoCompleteComponent autoCompleteComponent = ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteComponent == null) {
                break missingId;
            }

            id = R.id.locationComponent;
            SCCurrentLocationComponent locationComponent = ViewBindings.findChildViewById(rootView, id);
            if (locationComponent == null) {
                break missingId;
            }

            id = R.id.popularCitiesHeader;
            TextView popularCitiesHeader = ViewBindings.findChildViewById(rootView, id);
            if (popularCitiesHeader == null) {
                break missingId;
            }

            // The last lookup; all five must succeed before the binding is built.
            id = R.id.recyclerViewResults;
            RecyclerView recyclerViewResults = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewResults == null) {
                break missingId;
            }

            // rootView is cast again for the root field, so root and background refer to the same
            // LinearLayout.
            return new ScFragmentAutoCompleteBinding((LinearLayout) rootView, background, autoCompleteCardView,
                    autoCompleteComponent, locationComponent, popularCitiesHeader, recyclerViewResults);
        }
        // Reached only through a break, with id set to the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
