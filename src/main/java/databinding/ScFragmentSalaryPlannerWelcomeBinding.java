/*
 * Holds the welcome step's three views and its view model for the layout's bound expressions.
 * DataBindingUtil.inflate or bind creates the concrete binding, which passes the views to the
 * protected constructor and implements setViewModel. getViewModel only reads mViewModel, so it
 * stays null until something sets it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.stepstone.feature.salaryplanner.presentation.welcome.viewmodel.SCSalaryPlannerWelcomeViewModel;
import res.R;

/**
 * Data binding of the salary planner's welcome step: the brand headline, the privacy text and the
 * start button, which starts the questionnaire through the view model.
 */
public abstract class ScFragmentSalaryPlannerWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandHeadlineTextView;
    @NonNull
    public final TextView privacyPolicyTextView;
    @NonNull
    public final Button startButton;
    @Bindable
    protected SCSalaryPlannerWelcomeViewModel mViewModel;

    /**
     * The three view arguments are stored once in final fields that callers read directly, with no
     * lookup at read time.
     */
    protected ScFragmentSalaryPlannerWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView brandHeadlineTextView, TextView privacyPolicyTextView, Button startButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandHeadlineTextView = brandHeadlineTextView;
        this.privacyPolicyTextView = privacyPolicyTextView;
        this.startButton = startButton;
    }

    /**
     * Abstract, so the concrete binding that DataBindingUtil returns decides how the view model
     * reaches the layout; null is accepted.
     */
    public abstract void setViewModel(@Nullable SCSalaryPlannerWelcomeViewModel viewModel);

    @Nullable
    public SCSalaryPlannerWelcomeViewModel getViewModel() {
        // Null before any view model is set.
        return mViewModel;
    }

    @NonNull
    public static ScFragmentSalaryPlannerWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.sc_fragment_salary_planner_welcome, root, attachToRoot);
    }

    public static ScFragmentSalaryPlannerWelcomeBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
