/*
 * Binds the expandable chip group's merge layout, whose chip group and show-more text become
 * children of the given parent. inflate attaches the layout to the parent and binds against the
 * parent, which becomes this binding's root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import res.R;

/**
 * View binding of sc_expandable_chip_group (a merge layout): the chips and the show more/less text.
 */
public final class SCExpandableChipGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ChipGroup expandableChipGroup;
    @NonNull
    public final TextView expandableText;

    private SCExpandableChipGroupBinding(@NonNull View rootView, @NonNull ChipGroup expandableChipGroup, @NonNull TextView expandableText) {
        this.rootView = rootView;
        this.expandableChipGroup = expandableChipGroup;
        this.expandableText = expandableText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SCExpandableChipGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate with a parent attaches the merged children directly to it.
        inflater.inflate(R.layout.sc_expandable_chip_group, parent);
        return bind(parent);
    }

    @NonNull
    public static SCExpandableChipGroupBinding bind(@NonNull View rootView) {
        // Both views are looked up with findViewById from the root and passed straight to the
        // constructor, so their values are whatever those lookups return.
        return new SCExpandableChipGroupBinding(rootView, rootView.findViewById(R.id.expandableChipGroup), rootView.findViewById(R.id.expandableText));
    }
}
