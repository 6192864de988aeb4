/*
 * Inflates or binds the about-you layout through DataBindingUtil, which returns the concrete
 * binding the data-binding library keeps for that layout. The class declares no view fields or
 * variables, so callers reach its views only through the root that ViewDataBinding holds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import res.R;

/**
 * Data binding of the about-you step of the salary planner (sc_fragment_salary_planner_about_you); the layout binds no view or variable
 * that the code uses.
 */
public abstract class ScFragmentSalaryPlannerAboutYouBinding extends ViewDataBinding {

    protected ScFragmentSalaryPlannerAboutYouBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ScFragmentSalaryPlannerAboutYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the layout params, and with attachToRoot true the inflated view is also
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.sc_fragment_salary_planner_about_you, root, attachToRoot);
    }

    public static ScFragmentSalaryPlannerAboutYouBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
