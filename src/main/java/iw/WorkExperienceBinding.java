/*
 * Holds the views of the work experience form and the view model they show. The constructor looks
 * each view up once in the inflated root, so the fields stay the same for the life of the binding.
 * inflate always returns a WorkExperienceBindingImpl, which wires the listeners and keeps these
 * views in step with mVm. The view model goes in through setVm, and getVm returns the last one
 * set, or null before any.
 */
package iw;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.feature.profile.R;

import workexperience.viewmodel.WorkExperienceViewModel2;

/**
 * Data binding of activity_add_work_experience, the form that adds or edits one work experience.
 * The fields are the views of the layout; WorkExperienceBindingImpl binds them to the view model.
 */
public abstract class WorkExperienceBinding extends ViewDataBinding {

    /**
     * WorkExperienceBindingImpl writes the errors into the TextInputLayouts and the texts into the
     * EditTexts.
     */
    public final TextInputLayout workExperienceJobTitle;
    public final EditText workExperienceJobTitleEditText;
    public final TextInputLayout workExperienceCompanyName;
    public final EditText workExperienceCompanyNameEditText;
    public final TextInputLayout workExperienceStartDate;
    public final EditText workExperienceStartDateEditText;
    public final SwitchCompat workExperienceCurrentlyWorkingSwitch;
    public final TextInputLayout workExperienceEndDate;
    public final EditText workExperienceEndDateEditText;
    public final Button workExperiencePrimaryButton;

    /**
     * Null until setVm is called; WorkExperienceBindingImpl checks it before every click and
     * before binding any value.
     */
    protected WorkExperienceViewModel2 mVm;

    /**
     * localFieldCount is the number of LiveData slots the base class keeps for observing;
     * WorkExperienceBindingImpl passes ten. findViewById gives null for an id the layout lacks, so
     * each field relies on that id being in the layout.
     */
    protected WorkExperienceBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        workExperienceJobTitle = root.findViewById(R.id.workExperienceJobTitle);
        workExperienceJobTitleEditText = root.findViewById(R.id.workExperienceJobTitleEditText);
        workExperienceCompanyName = root.findViewById(R.id.workExperienceCompanyName);
        workExperienceCompanyNameEditText = root.findViewById(R.id.workExperienceCompanyNameEditText);
        workExperienceStartDate = root.findViewById(R.id.workExperienceStartDate);
        workExperienceStartDateEditText = root.findViewById(R.id.workExperienceStartDateEditText);
        workExperienceCurrentlyWorkingSwitch = root.findViewById(R.id.workExperienceCurrentlyWorkingSwitch);
        workExperienceEndDate = root.findViewById(R.id.workExperienceEndDate);
        workExperienceEndDateEditText = root.findViewById(R.id.workExperienceEndDateEditText);
        workExperiencePrimaryButton = root.findViewById(R.id.workExperiencePrimaryButton);
    }

    public abstract void setVm(WorkExperienceViewModel2 vm);

    public WorkExperienceViewModel2 getVm() {
        return mVm;
    }

    /**
     * Inflated with no parent and not attached, so the caller has to place getRoot() itself; the
     * default binding component is passed along.
     */
    public static WorkExperienceBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_add_work_experience, null, false);
        return new WorkExperienceBindingImpl(DataBindingUtil.getDefaultComponent(), root);
    }
}
