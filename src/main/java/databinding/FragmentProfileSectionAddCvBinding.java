/*
 * Wraps one inflated add-CV profile section so its three views can be used as typed fields instead
 * of repeated lookups. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or calls bind on a root it already has. bind looks the views up in a fixed order
 * and either builds the instance or throws. Once built, the fields never change.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.search.behavior.R;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;

/**
 * Binding of fragment_profile_section_add_cv: the add-CV (parse) loader button, the login button
 * and the legal text of the profile's add-CV section.
 */
public final class FragmentProfileSectionAddCvBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given root to LinearLayout, so a root of any other type
     * fails with a ClassCastException before an instance exists.
     */
    private final LinearLayout rootView;

    public final SCLoaderButton profileCvButton;

    public final Button profileLoginButton;

    public final TextView profileLegalText;

    private FragmentProfileSectionAddCvBinding(LinearLayout rootView, SCLoaderButton profileCvButton,
                                               Button profileLoginButton, TextView profileLegalText) {
        this.rootView = rootView;
        this.profileCvButton = profileCvButton;
        this.profileLoginButton = profileLoginButton;
        this.profileLegalText = profileLegalText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentProfileSectionAddCvBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false, so the parent only supplies layout
        // parameters, and the root is added by hand afterwards. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.fragment_profile_section_add_cv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileSectionAddCvBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so breaking out of this block leaves it holding the
        // first view that was not found. For example, a missing login button leaves id at
        // profile_login_button, and the cv button is never reported.
        missingId: {
            id = R.id.profile_cv_button;
            // ViewBindings.findChildViewById searches the root's children and their descendants,
            // not the root view itself.
            SCLoaderButton profileCvButton = ViewBindings.findChildViewById(rootView, id);
            if (profileCvButton == null) {
                break missingId;
            }

            id = R.id.profile_login_button;
            Button profileLoginButton = ViewBindings.findChildViewById(rootView, id);
            if (profileLoginButton == null) {
                break missingId;
            }

            id = R.id.profile_legal_text;
            TextView profileLegalText = ViewBindings.findChildViewById(rootView, id);
            if (profileLegalText == null) {
                break missingId;
            }

            return new FragmentProfileSectionAddCvBinding((LinearLayout) rootView, profileCvButton, profileLoginButton,
                    profileLegalText);
        }
        // getResourceName turns the numeric id into a full name of the form package:id/name, which
        // makes the exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
