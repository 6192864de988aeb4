/*
 * View binding for the profile section container layout. inflate creates the layout and passes its
 * root to bind. bind looks up the toolbar include and the fragment container by id, and fails at
 * once with the missing id's resource name when either is absent. The toolbar include is bound in
 * turn through ProfileToolbarBinding, so its inner toolbar must exist as well.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.feature.profile.R;

/**
 * View binding of sc_fragment_profile_section_container: the profile toolbar and the container
 * the profile sections take turns in.
 */
public final class ProfileSectionBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ProfileToolbarBinding profileToolbar;

    public final FrameLayout scFragmentProfileSectionContainerFragmentContainer;

    private ProfileSectionBinding(LinearLayout rootView, ProfileToolbarBinding profileToolbar,
            FrameLayout scFragmentProfileSectionContainerFragmentContainer) {
        this.rootView = rootView;
        this.profileToolbar = profileToolbar;
        this.scFragmentProfileSectionContainerFragmentContainer = scFragmentProfileSectionContainerFragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ProfileSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterwards, so bind receives
        // the inflated LinearLayout itself and not the parent; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.sc_fragment_profile_section_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileSectionBinding bind(View rootView) {
        int id;
        // The labelled block lets every failed lookup break to the single throw below while id
        // still holds the id that failed. For example, if the toolbar is found but the container
        // is absent, id is the container's id when the block exits.
        missingId: {
            id = R.id.profileToolbar;
            View profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }
            // Binding the include can itself throw, naming the inner toolbar id, before the
            // container is ever looked up.
            ProfileToolbarBinding binding_profileToolbar = ProfileToolbarBinding.bind(profileToolbar);

            id = R.id.sc_fragment_profile_section_container_fragment_container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's root view must be one.
            return new ProfileSectionBinding((LinearLayout) rootView, binding_profileToolbar, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
