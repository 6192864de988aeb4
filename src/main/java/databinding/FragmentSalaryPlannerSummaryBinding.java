/*
 * Gives the salary planner summary layout a binding object with no fields of its own. The only
 * members are the two factories, which let callers inflate the layout or wrap an existing view
 * through DataBindingUtil. All binding work belongs to the concrete subclass and the base class.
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
 * Data binding of the summary of the salary planner (fragment_salary_planner_summary); the layout binds no view or variable
 * that the code uses.
 */
public abstract class FragmentSalaryPlannerSummaryBinding extends ViewDataBinding {

    /**
     * Only passes the binding component, root and observable count to the base class, because
     * there are no views or variables to store.
     */
    protected FragmentSalaryPlannerSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentSalaryPlannerSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_salary_planner_summary, root, attachToRoot);
    }

    public static FragmentSalaryPlannerSummaryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
