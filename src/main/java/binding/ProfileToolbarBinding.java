/*
 * Binds the profile toolbar include: it finds the inner simple toolbar by id and wraps it in
 * ScToolbarSimpleBinding, keeping the FrameLayout root. The class has no inflate method, so it is
 * built only from a view that already exists, as ProfileSectionBinding does.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.stepstone.feature.profile.R;

import databinding.ScToolbarSimpleBinding;

/**
 * View binding of sc_profile_toolbar, the profile screen's toolbar holder.
 */
public final class ProfileToolbarBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ScToolbarSimpleBinding toolbar;

    private ProfileToolbarBinding(FrameLayout rootView, ScToolbarSimpleBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ProfileToolbarBinding bind(View rootView) {
        int id = R.id.profileToolbarSimple;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            // The message names the missing view by its resource name, in the package:id/name form
            // that getResourceName returns.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ProfileToolbarBinding((FrameLayout) rootView, ScToolbarSimpleBinding.bind(toolbar));
    }
}
