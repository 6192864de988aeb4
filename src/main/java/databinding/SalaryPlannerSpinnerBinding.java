/*
 * Binds the salary planner's spinner merge layout: the input layout and its drop-down field are
 * merged into the given parent. inflate attaches them and binds against that parent, which is
 * returned as the root. bind requires both views and throws with the first missing ID otherwise.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.salaryplanner.common.view.spinner.SCSalaryPlannerDropDownView;
import res.R;

/**
 * View binding of the salary planner's spinner (salary_planner_spinner, a merge layout): the input
 * layout and its drop-down field.
 */
public final class SalaryPlannerSpinnerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextInputLayout spinnerLayout;
    @NonNull
    public final SCSalaryPlannerDropDownView spinnerInput;

    private SalaryPlannerSpinnerBinding(@NonNull View rootView, @NonNull TextInputLayout spinnerLayout,
            @NonNull SCSalaryPlannerDropDownView spinnerInput) {
        this.rootView = rootView;
        this.spinnerLayout = spinnerLayout;
        this.spinnerInput = spinnerInput;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SalaryPlannerSpinnerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Refuses a null parent, since the merged views need a parent to be attached to.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The overload with a non-null parent attaches the children, so they exist under the
        // parent when bind searches it.
        inflater.inflate(R.layout.salary_planner_spinner, parent);
        return bind(parent);
    }

    @NonNull
    public static SalaryPlannerSpinnerBinding bind(@NonNull View rootView) {
        // id tracks the last ID looked up; if spinnerLayout is found but spinnerInput is not, the
        // message names spinnerInput.
        int id = R.id.spinnerLayout;
        TextInputLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
        if (spinnerLayout != null) {
            id = R.id.spinnerInput;
            SCSalaryPlannerDropDownView spinnerInput = ViewBindings.findChildViewById(rootView, id);
            if (spinnerInput != null) {
                // The root stays a plain View, because it is the caller's parent and may be of any
                // ViewGroup type.
                return new SalaryPlannerSpinnerBinding(rootView, spinnerLayout, spinnerInput);
            }
        }
        // getResourceName converts the numeric ID into the resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
