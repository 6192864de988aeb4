/*
 * Binds the salary planner's input spinner merge layout, whose input layout and suggesting text
 * field become children of the given parent. inflate attaches them to the parent and binds against
 * it, so the parent is this binding's root. bind fails with the ID of the first required view it
 * cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.salaryplanner.common.view.input.SCSalaryPlannerAutoCompleteTextView;
import res.R;

/**
 * View binding of the salary planner's input spinner (salary_planner_input_spinner, a merge layout): the input
 * layout and its suggesting text field.
 */
public final class SalaryPlannerInputSpinnerBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextInputLayout spinnerInputLayout;
    @NonNull
    public final SCSalaryPlannerAutoCompleteTextView spinnerInput;

    private SalaryPlannerInputSpinnerBinding(@NonNull View rootView, @NonNull TextInputLayout spinnerInputLayout,
            @NonNull SCSalaryPlannerAutoCompleteTextView spinnerInput) {
        this.rootView = rootView;
        this.spinnerInputLayout = spinnerInputLayout;
        this.spinnerInput = spinnerInput;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SalaryPlannerInputSpinnerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked explicitly because a merge layout cannot be inflated without a parent to receive
        // its children.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate overload attaches the children, which the lookups
        // below depend on.
        inflater.inflate(R.layout.salary_planner_input_spinner, parent);
        return bind(parent);
    }

    @NonNull
    public static SalaryPlannerInputSpinnerBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the exception below names the missing view:
        // spinnerInputLayout if the first lookup fails, otherwise spinnerInput.
        int id = R.id.spinnerInputLayout;
        TextInputLayout spinnerInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (spinnerInputLayout != null) {
            id = R.id.spinnerInput;
            SCSalaryPlannerAutoCompleteTextView spinnerInput = ViewBindings.findChildViewById(rootView, id);
            if (spinnerInput != null) {
                // Unlike the row bindings, the root is kept as a plain View, since here it is the
                // caller's parent of any type.
                return new SalaryPlannerInputSpinnerBinding(rootView, spinnerInputLayout, spinnerInput);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
