/*
 * Binds the salary planner's radio group merge layout: the group of answers and its error text are
 * merged into the given parent. inflate attaches them there and binds against the parent, which
 * becomes the root. bind throws with the resource name of the first required view it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import res.R;

/**
 * View binding of the salary planner's radio group (salary_planner_radio_group, a merge layout): the
 * group of answers and its error text.
 */
public final class SalaryPlannerRadioGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final TextView radioGroupError;

    private SalaryPlannerRadioGroupBinding(@NonNull View rootView, @NonNull RadioGroup radioGroup, @NonNull TextView radioGroupError) {
        this.rootView = rootView;
        this.radioGroup = radioGroup;
        this.radioGroupError = radioGroupError;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SalaryPlannerRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A merge layout needs a parent to receive its children, so a null parent is refused
        // before inflating.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The children are attached straight to the parent, so bind searches the parent for them.
        inflater.inflate(R.layout.salary_planner_radio_group, parent);
        return bind(parent);
    }

    @NonNull
    public static SalaryPlannerRadioGroupBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception names the radio group if it is
        // missing first, otherwise the error text.
        int id = R.id.radioGroup;
        RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
        if (radioGroup != null) {
            id = R.id.radioGroupError;
            TextView radioGroupError = ViewBindings.findChildViewById(rootView, id);
            if (radioGroupError != null) {
                return new SalaryPlannerRadioGroupBinding(rootView, radioGroup, radioGroupError);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
