/*
 * Connects a GenerateCoverLetterViewModel to the generator layout's views. The view model's
 * ViewState LiveData is observed in local field slot 0, and each value change, view model swap or
 * full invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits and, when any of the low three is set, copies button, title, visibility
 * and step-progress values from the current state onto the views through ProgressBarBindings. The
 * constructor maps 22 views: indices 0 to 10 are tagged views that receive values, and 11 to 21
 * are found by id through sViewsWithIds.
 */
package coverletter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.coverletter.presentation.viewmodel.GenerateCoverLetterViewModel;

import bindingadapters.ProgressBarBindings;
import app.resources9.ConstantValues;
import app.resources9.ViewIds;
import toolbar.ToolbarBinding;

public class FragmentCoverLetterGeneratorAltBindingImpl extends FragmentCoverLetterGeneratorBinding {
    /**
     * No layouts are included by tag; the toolbar at index 11 is located by id and wrapped on its
     * own.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices 11 to 21 of the bindings array, for views that mapBindings finds by
     * id rather than by binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new ViewState value, bit 2 a new view model and bit 4 a full invalidation.
     * Starting at -1 sets every bit, so the first executeBindings sees -1 & 7 = 7 and binds all
     * views.
     */
    private long mDirtyFlags = -1;

    public FragmentCoverLetterGeneratorAltBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the size of the bindings array, one slot for each mapped view at indices 0 through
        // 21.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCoverLetterGeneratorAltBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells ViewDataBinding to reserve one observed local field, the ViewState LiveData
        // at slot 0. Indices 11 and up must agree with sViewsWithIds, and the toolbar is wrapped
        // only when index 11 was found.
        super(bindingComponent, view, 1,
                (SCLoaderButton) bindings[10],
                (LinearLayout) bindings[20],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[21],
                (AppCompatImageView) bindings[13],
                (Barrier) bindings[19],
                (ConstraintLayout) bindings[5],
                (View) bindings[18],
                (AppCompatImageView) bindings[9],
                (ProgressBar) bindings[7],
                (TextView) bindings[17],
                (AppCompatImageView) bindings[8],
                (ProgressBar) bindings[6],
                (TextView) bindings[16],
                (TextView) bindings[1],
                (TextView) bindings[12],
                bindings[11] != null ? ToolbarBinding.bind((View) bindings[11]) : null,
                (ConstraintLayout) bindings[2],
                (AppCompatImageView) bindings[14],
                (View) bindings[3],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[0]);
        // Clears the tags that mapBindings matched for indices 0 to 10; views found by id keep
        // their tags.
        this.generateButton.setTag(null);
        this.headerText.setTag(null);
        this.contentContainer.setTag(null);
        this.uploadIcon.setTag(null);
        this.uploadProgressBar.setTag(null);
        this.uploadCheckIcon.setTag(null);
        this.generatingProgressBar.setTag(null);
        this.titleText.setTag(null);
        this.uploadContainer.setTag(null);
        this.uploadDivider.setTag(null);
        this.rootLayout.setTag(null);
        // Storing the binding on the root lets it be looked up later from that view. invalidateAll
        // then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.coverLetterToolbar, 11);
        sViewsWithIds.put(ViewIds.coverLetterTitle, 12);
        sViewsWithIds.put(ViewIds.coverLetterImageView, 13);
        sViewsWithIds.put(ViewIds.coverLetterUploadCVBlockArrowRightIcon, 14);
        sViewsWithIds.put(ViewIds.coverLetterUploadCVTextView, 15);
        sViewsWithIds.put(ViewIds.coverLetterInfoParsingCVTitle, 16);
        sViewsWithIds.put(ViewIds.coverLetterInfoGeneratingTitle, 17);
        sViewsWithIds.put(ViewIds.coverLetterInfoDivider, 18);
        sViewsWithIds.put(ViewIds.coverLetterInfoBarrier, 19);
        sViewsWithIds.put(ViewIds.coverLetterButtonContainer, 20);
        sViewsWithIds.put(ViewIds.coverLetterDisclaimer, 21);
    }

    /**
     * Only a change reported with fieldId START_VALUE marks bit 1. Any other id returns false, so
     * no rebind is requested for it.
     */
    private boolean onChangeViewModelState(LiveData<GenerateCoverLetterViewModel.ViewState> liveData, int i) {
        if (i != ConstantValues.START_VALUE) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, so pending bits collapse to 4. Since 4 &
        // 7 is non-zero, the next executeBindings still rebinds every view.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; executeBindings registers it through
        // updateLiveDataRegistration.
        if (localFieldId != 0) {
            return false;
        }
        //noinspection unchecked
        return onChangeViewModelState((LiveData<GenerateCoverLetterViewModel.ViewState>) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is this layout's only variable.
        if (ConstantValues.LIMIT_VALUE == variableId) {
            setViewModel((GenerateCoverLetterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GenerateCoverLetterViewModel generateCoverLetterViewModel) {
        // The new view model's LiveData is only observed once executeBindings runs and
        // re-registers slot 0.
        this.viewModel = generateCoverLetterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(ConstantValues.LIMIT_VALUE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        // Reading and clearing under the lock means flags set while this pass runs survive for the
        // next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GenerateCoverLetterViewModel viewModel = this.viewModel;
        // Any of bits 1, 2 or 4 makes this non-zero. For example, flags of 2 after setViewModel
        // give 2 & 7 = 2 and a full read of the state.
        long j_2 = j & 7;
        boolean buttonEnabled;
        boolean buttonLoading;
        int buttonTextRes;
        boolean uploadContainerVisible;
        boolean contentVisible;
        boolean headerVisible;
        int titleRes;
        boolean firstStepDone;
        int firstStepIcon;
        boolean secondStepDone;
        int secondStepIcon;
        boolean firstStepInProgress;
        boolean secondStepInProgress;
        if (j_2 != 0) {
            GenerateCoverLetterViewModel.ButtonState buttonState = null;
            GenerateCoverLetterViewModel.ProgressState progressState;
            LiveData<GenerateCoverLetterViewModel.ViewState> liveData = viewModel != null ? viewModel.getViewState() : null;
            // Moves observation in slot 0 to the current view model's LiveData, or stops observing
            // when it is null, so later value changes arrive through onFieldChange.
            updateLiveDataRegistration(0, liveData);
            GenerateCoverLetterViewModel.ViewState state = liveData != null ? liveData.getValue() : null;
            // A null view model, LiveData or value leaves every visibility flag false and every
            // resource id 0.
            if (state != null) {
                uploadContainerVisible = state.isUploadContainerVisible();
                titleRes = state.getTitleRes();
                buttonState = state.getButtonState();
                progressState = state.getProgressState();
                contentVisible = state.isContentVisible();
                headerVisible = state.isHeaderVisible();
            } else {
                uploadContainerVisible = false;
                headerVisible = false;
                titleRes = 0;
                contentVisible = false;
                progressState = null;
            }
            // buttonState stays null when state is null, so the button falls back to disabled, not
            // loading, text id 0.
            if (buttonState != null) {
                buttonEnabled = buttonState.isEnabled();
                buttonTextRes = buttonState.getTextRes();
                buttonLoading = buttonState.isLoading();
            } else {
                buttonLoading = false;
                buttonEnabled = false;
                buttonTextRes = 0;
            }
            if (progressState != null) {
                firstStepIcon = progressState.getFirstStepIcon();
                secondStepIcon = progressState.getSecondStepIcon();
                firstStepDone = progressState.isFirstStepDone();
                secondStepDone = progressState.isSecondStepDone();
            } else {
                firstStepDone = false;
                secondStepDone = false;
                firstStepIcon = 0;
                secondStepIcon = 0;
            }
            // Each spinner is the inverse of its step's done flag. With firstStepDone true and
            // secondStepDone false, the upload icon shows and its bar hides, while the check icon
            // hides and the generating bar shows. A null progress state makes both bars true.
            firstStepInProgress = !firstStepDone;
            secondStepInProgress = !secondStepDone;
        } else {
            buttonEnabled = false;
            buttonLoading = false;
            firstStepDone = false;
            headerVisible = false;
            titleRes = 0;
            secondStepDone = false;
            contentVisible = false;
            uploadContainerVisible = false;
            buttonTextRes = 0;
            firstStepIcon = 0;
            secondStepIcon = 0;
            firstStepInProgress = false;
            secondStepInProgress = false;
        }
        // headerVisible drives both headerText and uploadDivider.
        if (j_2 != 0) {
            ProgressBarBindings.setButtonEnabled(this.generateButton, buttonEnabled);
            ProgressBarBindings.setButtonLoading(this.generateButton, buttonLoading);
            this.generateButton.setText(buttonTextRes);
            ProgressBarBindings.setVisible(this.headerText, headerVisible);
            ProgressBarBindings.setVisible(this.contentContainer, contentVisible);
            ProgressBarBindings.setVisible(this.uploadIcon, firstStepDone);
            ProgressBarBindings.setImage(this.uploadIcon, firstStepIcon);
            ProgressBarBindings.setVisible(this.uploadProgressBar, firstStepInProgress);
            ProgressBarBindings.setVisible(this.uploadCheckIcon, secondStepDone);
            ProgressBarBindings.setImage(this.uploadCheckIcon, secondStepIcon);
            ProgressBarBindings.setVisible(this.generatingProgressBar, secondStepInProgress);
            this.titleText.setText(titleRes);
            ProgressBarBindings.setVisible(this.uploadContainer, uploadContainerVisible);
            ProgressBarBindings.setVisible(this.uploadDivider, headerVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any dirty bit, including the initial -1, is still waiting for
            // executeBindings.
            return this.mDirtyFlags != 0;
        }
    }
}
