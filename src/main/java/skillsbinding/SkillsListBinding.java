/*
 * View binding for the skills list layout: inflate() builds the layout, and bind() finds its two
 * required children by id and fails when either is absent.
 */
package skillsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import skillsres.LayoutResources;

/**
 * Binds the skills list layout: the count label above the group of skill chips.
 */
public final class SkillsListBinding {
    private final LinearLayout rootView;

    public final TextView skillsCountText;

    public final ChipGroup skillsChipGroup;

    private SkillsListBinding(LinearLayout rootView, TextView skillsCountText, ChipGroup skillsChipGroup) {
        this.rootView = rootView;
        this.skillsCountText = skillsCountText;
        this.skillsChipGroup = skillsChipGroup;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, or the cast fails. id tracks the lookup in progress, so the
     * error names the first missing view; for example, it names the chip group when only the count
     * text is found.
     */
    public static SkillsListBinding bind(View view) {
        int id = R.id.skillsCountText;
        TextView skillsCountText = (TextView) ViewBindings.findChildViewById(view, id);
        if (skillsCountText != null) {
            id = R.id.skillsChipGroup;
            ChipGroup skillsChipGroup = (ChipGroup) ViewBindings.findChildViewById(view, id);
            if (skillsChipGroup != null)
                return new SkillsListBinding((LinearLayout) view, skillsCountText, skillsChipGroup);
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SkillsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind() gets the layout root, not the parent that an
        // attaching inflate would return.
        View root = inflater.inflate(LayoutResources.fragment_skills_list, parent, false);
        if (attachToParent)
            parent.addView(root);

        return bind(root);
    }
}
