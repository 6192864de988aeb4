/*
 * Implements the build-language screen's bindings. Eight LiveData values of LanguageEditViewModel
 * are observed in slots 0 to 7; each change sets its own bit in mDirtyFlags, and executeBindings
 * refreshes only the views tied to the bits that are set. The radio field is bound both ways: its
 * changes flow back into the view model's proficiency value through inputChangeListener. Clicks on
 * the search input and the loader button reach the view model through onCallbackRun. The
 * constructor ends with invalidateAll, so the first pass reads every value and attaches all
 * listeners.
 */
package languages.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.questionnaire.domain.model.form.FieldTypeSingleChoiceModel;
import com.stepstone.questionnaire.presentation.views.RadioButtonFieldView;

import commonbindings.ProgressBarBindings;
import languagecallbacks.RunCallback;
import languageresources.BindingIds;
import languageresources.ViewIds;
import app.language.LanguageEditViewModel;
import questionnairebindings.RadioButtonFieldBindings;
import questionnairemodels.FieldValue;
import toolbars.ToolbarContainerBinding;
import viewadapters.TextBindings;

public class ActivityBuildLanguageBindingImpl extends ActivityBuildLanguageBinding implements RunCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with callback ids 2 and 1, which match the cases in
     * onCallbackRun.
     */
    private final Runnable loaderClickListener;
    private final Runnable backClickListener;


    // bits 0-7: observed LiveData fields, 0x100: view model, 0x200: initial bind
    private long mDirtyFlags = -1L;
    /**
     * Reverse half of the two-way binding: when the radio field reports a change, its selected
     * value is written into getProficiencyValue(). With no view model or a null LiveData, the
     * change is dropped. While that LiveData is observed in slot 4, the write sets bit 0x10, and
     * the next pass pushes the value back to radioFieldView.
     */
    private InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            FieldValue input = RadioButtonFieldBindings.getSelectedValue(radioFieldView);

            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {

                MutableLiveData<FieldValue> inputLiveData = viewModel.getProficiencyValue();

                if (inputLiveData != null) {
                    inputLiveData.setValue(input);
                }

            }
        }
    };

    static {
        // Slots 5 to 8 are found by view ID; slots 0 to 4 come from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbarContainer, 5);
        sViewsWithIds.put(ViewIds.languagesBodyContainer, 6);
        sViewsWithIds.put(ViewIds.start, 7);
        sViewsWithIds.put(ViewIds.end, 8);
    }

    public ActivityBuildLanguageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots cover indices 0 to 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, ActivityBuildLanguageBindingImpl.sIncludes, ActivityBuildLanguageBindingImpl.sViewsWithIds));
    }

    private ActivityBuildLanguageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
           // The local field count of 8 matches LiveData slots 0 to 7. Slot 5 is the included
           // toolbar, wrapped only when present. The guidelines and the body container are only
           // handed to the base class and get no bindings here.
           super(bindingComponent, view, 8, (Guideline) bindings[8], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (TextInputEditText) bindings[2],
           (TextInputLayout) bindings[1], (SCLoaderButton) bindings[4], (RadioButtonFieldView) bindings[3], (Guideline) bindings[7],
           bindings[5] != null ? ToolbarContainerBinding.bind((View) bindings[5]) : null);
        this.rootLayout.setTag(null);
        this.searchInput.setTag(null);
        this.searchInputLayout.setTag(null);
        this.loaderButton.setTag(null);
        this.radioFieldView.setTag(null);
        setRootTag(view);
        this.loaderClickListener = new RunCallback(this, 2);
        this.backClickListener = new RunCallback(this, 1);
         // Called last so the first pass sees every field assigned.
         invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x200. Every group mask in executeBindings includes 0x200, so each group
            // runs again, and the listener block, which tests 0x200 alone, runs as well.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls: 0 language-name error, 1
        // proficiency field, 2 proficiency error, 3 isEmpty, 4 proficiency value, 5 button text
        // resource, 6 language name, 7 isEditMode.
        switch(localFieldId) {
            case 0 :
                return this.onTitleChanged((LiveData<String>) object, fieldId);
            case 1 :
                return this.onModelChanged((MutableLiveData<FieldTypeSingleChoiceModel>) object, fieldId);
            case 2 :
                return this.onEnabledChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return this.onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 4 :
                return this.onFieldValueChanged((MutableLiveData<FieldValue>) object, fieldId);
            case 5 :
                return this.onButtonTextChanged((LiveData<Integer>) object, fieldId);
            case 6 :
                return this.onSearchTextChanged((LiveData<String>) object, fieldId);
            case 7 :
                return this.onErrorLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << slot (here 0x1) only for the field id BindingIds.OBSERVABLE, and
     * returns true so the base class schedules a rebind; other field ids are ignored.
     */
    private boolean onTitleChanged(LiveData<String> Title, int fieldId) {
        if (fieldId == BindingIds.OBSERVABLE) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which refreshes the model shown by radioFieldView.
     */
    private boolean onModelChanged(MutableLiveData<FieldTypeSingleChoiceModel> Model, int fieldId) {
        if (fieldId == BindingIds.OBSERVABLE) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(MutableLiveData<Boolean> Enabled, int fieldId) {
        if (fieldId == BindingIds.OBSERVABLE) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BindingIds.OBSERVABLE) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which pushes the selected value back into radioFieldView.
     */
    private boolean onFieldValueChanged(MutableLiveData<FieldValue> FieldValue, int fieldId) {
        if (fieldId == BindingIds.OBSERVABLE) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonTextChanged(LiveData<Integer> ButtonText, int fieldId) {
        if (fieldId == BindingIds.OBSERVABLE) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    private boolean onSearchTextChanged(LiveData<String> SearchText, int fieldId) {
        if (fieldId == BindingIds.OBSERVABLE) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80, which refreshes the search input's clickability from isEditMode.
     */
    private boolean onErrorLiveDataChanged(MutableLiveData<Boolean> ErrorLiveData, int fieldId) {
        if (fieldId == BindingIds.OBSERVABLE) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatch is by type, not by variableId: any id paired with a LanguageEditViewModel is
        // accepted. A null variable fails instanceof and returns false, so the view model can be
        // cleared only through setViewModel(null).
        if (variable instanceof LanguageEditViewModel) {
            setViewModel((LanguageEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LanguageEditViewModel ViewModel) {
        // Sets 0x100, which every group mask includes, so a new view model causes all eight
        // LiveData values to be read and registered again.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public final void onCallbackRun(int sourceId) {
        LanguageEditViewModel viewModel;
        switch(sourceId) {
            case 1 : {
                viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.showAddLanguageSuggestions();
                }
                break;
            }
            case 2 : {
                viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.runPendingAction();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
     // These defaults apply when the view model or a LiveData is null: no error text, no field
     // model or value, false flags and a resource id of 0.
     String viewModelLanguageNameError=null,viewModelLanguageNameGetValue=null;
     FieldTypeSingleChoiceModel viewModelProficiencyField=null;
     boolean viewModelProficiencyError=false,emptyText=false,emptyTextIsPresented=false;
     FieldValue viewModelProficiencyValue=null;
     int emptyTextGetErrorMessage=0;
     boolean viewModelIsEditMode=false,viewModelIsEditModeIsPresented=false;
     LiveData<String> languageNameError=null,languageNameGetValue=null;
     LiveData<FieldTypeSingleChoiceModel> proficiencyField=null;
     LiveData<Boolean> proficiencyError=null,emptyTextIsPresented1=null,isEditModeLiveData=null;
     LiveData<FieldValue> proficiencyValue=null;
     LiveData<Integer> emptyTextGetErrorMessage1=null;
     long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so bits set during this pass lead to a later
        // pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        LanguageEditViewModel viewModel = this.viewModel;

        // Only the first group sits inside this zero check. The other groups test their masks
        // directly, which also matches nothing when the flags are 0.
        if (!(dirtyFlags == 0)) {


            // Each group pairs one slot bit with 0x300 (view model or initial bind). It fetches
            // the LiveData from the view model again, registers it in its slot, and reads its
            // value. Example: a new language-name error sets 0x1, so only this group and the
            // setError block near the end run.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    languageNameError = viewModel.getLanguageNameError();
                }

                updateLiveDataRegistration(0, languageNameError);


                if (languageNameError != null) {
                    viewModelLanguageNameError = (String)languageNameError.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {

            if (viewModel != null) {
                proficiencyField = viewModel.getProficiencyField();
            }

            updateLiveDataRegistration(1, proficiencyField);
            if (proficiencyField != null) {
                viewModelProficiencyField = (FieldTypeSingleChoiceModel)proficiencyField.getValue();
            }

        }
        if ((dirtyFlags & 0x304L) != 0) {

            if (viewModel != null) {
                proficiencyError = viewModel.getProficiencyError();
            }

            updateLiveDataRegistration(2, proficiencyError);
            if (proficiencyError != null) {
                // safeUnbox turns a null Boolean into false, so a LiveData with no value leaves
                // the radio error hidden.
                viewModelProficiencyError = ViewDataBinding.safeUnbox(proficiencyError.getValue());
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            if (viewModel != null) {
                emptyTextIsPresented1 = viewModel.isEmpty();
            }

            updateLiveDataRegistration(3, emptyTextIsPresented1);
            if (emptyTextIsPresented1 != null) {
                emptyText = ViewDataBinding.safeUnbox(emptyTextIsPresented1.getValue());
            }
            // When isEmpty is true, rootLayout is disabled and loaderButton shows loading; when it
            // is false, the opposite holds.
            emptyTextIsPresented = !(emptyText);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            if (viewModel != null) {
                proficiencyValue = viewModel.getProficiencyValue();
            }

            updateLiveDataRegistration(4, proficiencyValue);
            if (proficiencyValue != null) {
                viewModelProficiencyValue = (FieldValue)proficiencyValue.getValue();
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            if (viewModel != null) {
                emptyTextGetErrorMessage1 = viewModel.getButtonTextRes();
            }

            updateLiveDataRegistration(5, emptyTextGetErrorMessage1);
            if (emptyTextGetErrorMessage1 != null) {
                // safeUnbox turns a null Integer into 0, which is then passed to
                // loaderButton.setText.
                emptyTextGetErrorMessage = ViewDataBinding.safeUnbox(emptyTextGetErrorMessage1.getValue());
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            if (viewModel != null) {
                languageNameGetValue = viewModel.getLanguageName();
            }

            updateLiveDataRegistration(6, languageNameGetValue);


            if (languageNameGetValue != null) {
                viewModelLanguageNameGetValue = (String)languageNameGetValue.getValue();
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {

            if (viewModel != null) {
                isEditModeLiveData = viewModel.isEditMode();
            }

            updateLiveDataRegistration(7, isEditModeLiveData);
            if (isEditModeLiveData != null) {
                viewModelIsEditMode = ViewDataBinding.safeUnbox(isEditModeLiveData.getValue());
            }
            // When edit mode is true, the search input is not clickable.
            viewModelIsEditModeIsPresented = !(viewModelIsEditMode);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.rootLayout.setEnabled(emptyTextIsPresented);
            ProgressBarBindings.setLoading(this.loaderButton, emptyText);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.searchInput.setClickable(viewModelIsEditModeIsPresented);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextBindings.setText(this.searchInput, viewModelLanguageNameGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // These listeners never change, so they are attached only on the initial-bind pass.
            ProgressBarBindings.setOnClick(this.searchInput, this.backClickListener);
            ProgressBarBindings.setOnClick(this.loaderButton, this.loaderClickListener);
            RadioButtonFieldBindings.setValueChangedListener(this.radioFieldView, this.inputChangeListener);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Passes the view model's error string straight to the input layout; a null value
            // clears the error shown by TextInputLayout.
            this.searchInputLayout.setError(viewModelLanguageNameError);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.loaderButton.setText(emptyTextGetErrorMessage);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.radioFieldView.setModel(viewModelProficiencyField);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            RadioButtonFieldBindings.setErrorShown(this.radioFieldView, viewModelProficiencyError);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Forward half of the two-way binding: pushes the view model's proficiency value into
            // the radio field, whose changes return through inputChangeListener.
            RadioButtonFieldBindings.setSelectedValue(this.radioFieldView, viewModelProficiencyValue);
        }
    }

}
