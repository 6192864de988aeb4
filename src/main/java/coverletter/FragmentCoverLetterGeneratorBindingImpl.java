/*
 * Binds a GenerateCoverLetterViewModel's ViewState to the generator layout. mapBindings collects
 * 22 views: tagged ones at indices 0 to 10 receive values, and id-found ones at 11 to 21 come from
 * sViewsWithIds. Changes to the observed LiveData, calls to setViewModel and invalidateAll each OR
 * or set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the
 * bits and, if any of the low three is set, pushes the state onto the views. A zero title or
 * button text id leaves the existing text in place.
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

public class FragmentCoverLetterGeneratorBindingImpl extends FragmentCoverLetterGeneratorBinding {
    /**
     * Nothing is included by tag; the toolbar at index 11 is found by id and wrapped by
     * ToolbarBinding.bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to bindings array slots 11 to 21. These slots
     * must match the casts in the constructor, for example the upload text view at 14 and the
     * arrow icon at 15.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 means the ViewState value changed, 2 means a new view model, 4 means full
     * invalidation. The initial -1 has all bits set, so the first pass sees -1 & 7 = 7 and binds
     * everything.
     */
    private long mDirtyFlags = -1;

    public FragmentCoverLetterGeneratorBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 22 is the bindings array length, covering indices 0 through 21.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCoverLetterGeneratorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 reserves a single observed local field, slot 0, for the ViewState LiveData. A
        // missing toolbar at index 11 gives a null toolbarBinding instead of an exception.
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
                (AppCompatImageView) bindings[15],
                (View) bindings[3],
                (TextView) bindings[14],
                (ConstraintLayout) bindings[0]);
        // Clears the binding tags that located views 0 to 10 during mapping; views found by id are
        // left untouched.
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
        // Attaches this binding to the root view so it can be fetched from that view later.
        // invalidateAll then queues the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.coverLetterToolbar, 11);
        sViewsWithIds.put(ViewIds.coverLetterTitle, 12);
        sViewsWithIds.put(ViewIds.coverLetterImageView, 13);
        sViewsWithIds.put(ViewIds.coverLetterUploadCVTextView, 14);
        sViewsWithIds.put(ViewIds.coverLetterUploadCVBlockArrowRightIcon, 15);
        sViewsWithIds.put(ViewIds.coverLetterInfoParsingCVTitle, 16);
        sViewsWithIds.put(ViewIds.coverLetterInfoGeneratingTitle, 17);
        sViewsWithIds.put(ViewIds.coverLetterInfoDivider, 18);
        sViewsWithIds.put(ViewIds.coverLetterInfoBarrier, 19);
        sViewsWithIds.put(ViewIds.coverLetterButtonContainer, 20);
        sViewsWithIds.put(ViewIds.coverLetterDisclaimer, 21);
    }

    /**
     * Reacts only to fieldId START_VALUE by setting bit 1. Any other id returns false and triggers
     * no rebind.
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
        // Assigns 4 outright, so earlier pending bits are replaced. Because 4 & 7 is non-zero,
        // every view is still rebound on the next pass.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, through updateLiveDataRegistration in executeBindings, so
        // other slots return false.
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
            // The argument is cast without a check, so a value of another type throws
            // ClassCastException.
            setViewModel((GenerateCoverLetterViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(GenerateCoverLetterViewModel generateCoverLetterViewModel) {
        // The new view model's LiveData replaces the old registration only when executeBindings
        // next runs.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GenerateCoverLetterViewModel viewModel = this.viewModel;
        // Keeps bits 1, 2 and 4. For example, a lone LiveData change gives 1 & 7 = 1, enough to
        // reread the whole state.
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
            // Re-points slot 0 at the current view model's LiveData, or unregisters it when that
            // is null, so value changes reach onFieldChange.
            updateLiveDataRegistration(0, liveData);
            GenerateCoverLetterViewModel.ViewState state = liveData != null ? liveData.getValue() : null;
            // If the view model, its LiveData or the current value is null, all visibility flags
            // become false and all resource ids 0.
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
            // buttonState is still null when state was null, which yields a disabled, non-loading
            // button with text id 0.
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
            // Each step's progress bar shows exactly when that step is not done. For example,
            // firstStepDone true and secondStepDone false show the upload icon and the generating
            // bar and hide the upload bar and the check icon. A null progress state shows both
            // bars.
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
        // Views are written only when a relevant bit was set. headerVisible controls both
        // headerText and uploadDivider.
        if (j_2 != 0) {
            ProgressBarBindings.setButtonEnabled(this.generateButton, buttonEnabled);
            ProgressBarBindings.setButtonLoading(this.generateButton, buttonLoading);
            // A 0 resource id, when state or button state is null, leaves the text unchanged.
            if (buttonTextRes != 0) {
                this.generateButton.setText(buttonTextRes);
            }
            ProgressBarBindings.setVisible(this.headerText, headerVisible);
            ProgressBarBindings.setVisible(this.contentContainer, contentVisible);
            ProgressBarBindings.setVisible(this.uploadIcon, firstStepDone);
            ProgressBarBindings.setImage(this.uploadIcon, firstStepIcon);
            ProgressBarBindings.setVisible(this.uploadProgressBar, firstStepInProgress);
            ProgressBarBindings.setVisible(this.uploadCheckIcon, secondStepDone);
            ProgressBarBindings.setImage(this.uploadCheckIcon, secondStepIcon);
            ProgressBarBindings.setVisible(this.generatingProgressBar, secondStepInProgress);
            // A 0 title id, as from a null state, keeps the previous title instead of replacing
            // it.
            if (titleRes != 0) {
                this.titleText.setText(titleRes);
            }
            ProgressBarBindings.setVisible(this.uploadContainer, uploadContainerVisible);
            ProgressBarBindings.setVisible(this.uploadDivider, headerVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since -1 is non-zero, until executeBindings clears the
            // flags.
            return this.mDirtyFlags != 0;
        }
    }
}
