/*
 * Wraps the explanation sheet's inflated layout so its single button can be used as a field.
 * inflate creates the layout and passes the new root to bind, which looks the button up and builds
 * the instance. If the button is absent, bind throws instead of returning a binding with a null
 * field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * View binding of the salary planner's explanation sheet: its get-started button closes it.
 */
public final class FragmentSalaryPlannerExplanationSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnGetStarted;

    private FragmentSalaryPlannerExplanationSheetBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetStarted) {
        this.rootView = rootView;
        this.btnGetStarted = btnGetStarted;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSalaryPlannerExplanationSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the parent only provides layout parameters, and
        // the root is added explicitly when asked. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_salary_planner_explanation_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSalaryPlannerExplanationSheetBinding bind(@NonNull View rootView) {
        // The lookup searches the children of rootView, not rootView itself, so the button has to
        // sit below the root.
        int id = R.id.btnGetStarted;
        Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
        if (btnGetStarted == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast runs only after the button is found, so a missing button is reported before a
        // wrong root type would be.
        return new FragmentSalaryPlannerExplanationSheetBinding((LinearLayout) rootView, btnGetStarted);
    }
}
