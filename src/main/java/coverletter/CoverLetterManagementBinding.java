/*
 * Binds the cover-letter management screen to a CoverLetterSharedViewModel. The view model's
 * screen-state LiveData is observed, and each change marks the binding dirty so that
 * executeBindings reads the state again and pushes text, visibility, enabled, loading and
 * clickability onto the views. mDirtyFlags is the state shared by the observer callback,
 * setViewModel, invalidateAll and executeBindings: writers OR bits in under the instance lock, and
 * executeBindings takes and clears them in one locked step. All four click listeners lead into
 * onCallbackClick, which forwards to a view-model action and does nothing while no view model is
 * set.
 */
package coverletter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton;
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel;
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel.ActionConfiguration;
import com.stepstone.feature.coverletter.presentation.viewmodel.CoverLetterSharedViewModel.ScreenState;

import bindingadapters.ProgressBarBindings;
import coverletter2.CoverLetterModel;
import app.resources9.ConstantValues;
import coverletterresources.ViewIds;
import toolbar.ToolbarBinding;
import viewadapters.TextBindings;

/**
 * The superclass constructor receives and holds the view fields used here, such as headerContainer
 * and saveButton; this class adds the root layout, the listeners and the bind logic.
 */
public class CoverLetterManagementBinding extends FragmentCoverLetterManagementBinding {
    /**
     * No included layouts are mapped, so mapBindings resolves only views in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots 12 to 32 of the binding array; slots 0 to 11 are filled from the
     * views' binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is created once in the constructor and passes a fixed source id to
     * onCallbackClick: 1 for primary (headerContainer), 2 for secondary (progressLayout), 3 for
     * tertiary (secondLayout) and 4 for quaternary (saveButton).
     */
    private final View.OnClickListener secondaryClickListener;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener quaternaryClickListener;
    private final View.OnClickListener tertiaryClickListener;

    // bit 0: screen state, bit 1: view model, bit 2: initial bind
    private long mDirtyFlags = -1L;
    /**
     * The layout's root sits in slot 0 and is held only here, because the superclass constructor
     * is not given it.
     */
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.clManagementToolbar, 12);
        sViewsWithIds.put(ViewIds.clManagementImageBlock, 13);
        sViewsWithIds.put(ViewIds.clManagementTitle, 14);
        sViewsWithIds.put(ViewIds.clManagementSubtitle, 15);
        sViewsWithIds.put(ViewIds.clManagementHeaderDivider, 16);
        sViewsWithIds.put(ViewIds.clManagementAttachOrSaveImageView, 17);
        sViewsWithIds.put(ViewIds.clManagementAttachOrSaveSwitch, 18);
        sViewsWithIds.put(ViewIds.clManagementAttachBlockDivider, 19);
        sViewsWithIds.put(ViewIds.clManagementRenameFileImageView, 20);
        sViewsWithIds.put(ViewIds.clManagementRenameFileTitle, 21);
        sViewsWithIds.put(ViewIds.clManagementRenameFileNextImageView, 22);
        sViewsWithIds.put(ViewIds.clManagementRenameFileBlockDivider, 23);
        sViewsWithIds.put(ViewIds.clManagementEditImageView, 24);
        sViewsWithIds.put(ViewIds.clManagementEditNextImageView, 25);
        sViewsWithIds.put(ViewIds.clManagementEditBlockDivider, 26);
        sViewsWithIds.put(ViewIds.clManagementPreviewImageView, 27);
        sViewsWithIds.put(ViewIds.clManagementPreviewNextImageView, 28);
        sViewsWithIds.put(ViewIds.clManagementPreviewBlockDivider, 29);
        sViewsWithIds.put(ViewIds.clManagementDeleteImageView, 30);
        sViewsWithIds.put(ViewIds.clManagementDeleteNextImageView, 31);
        sViewsWithIds.put(ViewIds.clManagementButtonContainer, 32);
    }

    /**
     * Resolves a 33-slot view array from the inflated root before delegating; the size must cover
     * the highest slot index used, 32.
     */
    public CoverLetterManagementBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 33, CoverLetterManagementBinding.sIncludes, CoverLetterManagementBinding.sViewsWithIds));
    }

    private CoverLetterManagementBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
           // The local field count of 1 matches the single LiveData slot registered in
           // executeBindings. Slot 12 holds the included toolbar, which is wrapped by
           // ToolbarBinding.bind only when that view exists; otherwise the toolbar reference is
           // null.
           super(bindingComponent, view, 1, (View) bindings[19], (ConstraintLayout) bindings[3]
           , (AppCompatImageView) bindings[17], (SwitchMaterial) bindings[18], (AppCompatTextView) bindings[4], (TextView) bindings[11]
           , (LinearLayoutCompat) bindings[32], (SCLoaderButton) bindings[10], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[30], (AppCompatImageView) bindings[31]
           , (ConstraintLayout) bindings[7], (View) bindings[26], (AppCompatImageView) bindings[24], (AppCompatImageView) bindings[25], (AppCompatTextView) bindings[6], (View) bindings[16]
           , (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[8], (View) bindings[29], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[28]
           , (ProgressBar) bindings[2], (ConstraintLayout) bindings[5], (View) bindings[23], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[22], (AppCompatTextView) bindings[21]
           , (TextView) bindings[15], (TextView) bindings[14]
           , bindings[12] != null ? ToolbarBinding.bind((View) bindings[12]) : null);
        // Clears the tags that mapBindings used to find slots 0 to 11, so these views carry no
        // leftover binding tag.
        this.headerContainer.setTag(null);
        this.enableLabel.setTag(null);
        this.descriptionText.setTag(null);
        this.saveButton.setTag(null);
        this.itemLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthLayout.setTag(null);
        this.progressBar.setTag(null);
        this.progressLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(view);
        // The lambdas call onCallbackClick, which reads this.viewModel at click time, so a view
        // model set after construction is still reached.
        this.secondaryClickListener = v -> onCallbackClick(2, v);
        this.primaryClickListener = v -> onCallbackClick(1, v);
        this.quaternaryClickListener = v -> onCallbackClick(4, v);
        this.tertiaryClickListener = v -> onCallbackClick(3, v);
         // Comes last so the first bind pass is scheduled only after every field above has been
         // assigned.
         invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, leaving only the initial-bind bit 0x4. That bit still
            // passes the 0x7 test in executeBindings, so every view is refreshed and the save
            // button listener is attached.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but not yet applied; executeBindings resets
            // the flags to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the screen-state LiveData registered through updateLiveDataRegistration(0, …).
        // No other slot exists, so any other id returns false.
        switch(localFieldId) {
            case 0 :
                return this.onSharedLoadingChanged((LiveData<ScreenState>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when the field id equals ConstantValues.START_VALUE, and returns true so the
     * base class schedules a rebind. The LiveData argument is not read, because executeBindings
     * fetches it from the view model again.
     */
    private boolean onSharedLoadingChanged(LiveData<ScreenState> SharedLoading, int fieldId) {
        if (fieldId == ConstantValues.START_VALUE) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is this layout's only variable.
        if (ConstantValues.LIMIT_VALUE == variableId) {
            // A value that is not a CoverLetterSharedViewModel fails this cast with
            // ClassCastException; any other variable id returns false, telling the caller the id
            // was not handled.
            setViewModel((CoverLetterSharedViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * A block takes clicks only while the letter is presented.
     */
    private static void setOnClick(View view, View.OnClickListener listener, boolean clickable) {
        // setOnClickListener makes a view clickable as a side effect, so setClickable must come
        // after it for clickable=false to take effect.
        view.setOnClickListener(listener);
        view.setClickable(clickable);
    }

    @Override
    public void setViewModel(CoverLetterSharedViewModel ViewModel) {
        // The field is assigned outside the lock and only bit 1 is set under it. The rebind then
        // makes executeBindings read the new view model and move the slot 0 registration to its
        // screen-state LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(ConstantValues.LIMIT_VALUE);
        super.requestRebind();
    }

    /**
     * Routes a click by the source id fixed in the constructor's listeners. Each case reads
     * this.viewModel again and skips the call when it is null, and unknown ids do nothing.
     * Example: tapping saveButton passes 4, which calls onApplyClicked.
     */
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        CoverLetterSharedViewModel viewModel;
        switch(sourceId) {
            case 1 : {
                viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.toggleCoverLetterSelected();
                }
                break;
            }
            case 2 : {
                viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onReview();
                }
                break;
            }
            case 3 : {
                viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onReplace();
                }
                break;
            }
            case 4 : {
                viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onApplyClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
     // These defaults apply when the view model, its LiveData or the state is null: not loading
     // (so presented is true), resource ids of 0, descriptionText hidden and no file name.
     boolean sharedLoadingGetState=false,viewModelSharedLoadingIsPresented=false,viewModelSharedLoadingIsLoading=false;
     LiveData<ScreenState> viewModelSharedLoading=null;
     ScreenState sharedLoadingState=null;
     ActionConfiguration viewModelSharedLoadingGetActionState=null;
     int viewModelSharedLoadingGetVisibility=0,viewModelSharedLoadingGetTextRes=0;
     CoverLetterModel viewModelSharedLoadingGetCoverLetter=null;
     String coverLetterFileName=null;
     long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        CoverLetterSharedViewModel viewModel = this.viewModel;

        // Bits 0 to 2 lead to the same work, because the whole screen derives from one
        // ScreenState.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelSharedLoading = viewModel.screenStateData();
            }
            // Registered again on every pass so that slot 0 follows the current view model's
            // LiveData; passing null drops the old observation.
            updateLiveDataRegistration(0, viewModelSharedLoading);

            if (viewModelSharedLoading != null) {
                sharedLoadingState = viewModelSharedLoading.getValue();
            }


            if (sharedLoadingState != null) {
                viewModelSharedLoadingIsLoading = sharedLoadingState.getInProgress();
                viewModelSharedLoadingGetActionState = sharedLoadingState.getActionConfiguration();
                viewModelSharedLoadingGetCoverLetter = sharedLoadingState.getCoverLetter();
            }

            // Presented is the inverse of in-progress. With getInProgress() true, presented is
            // false: the blocks stop taking clicks, saveButton is disabled and shows loading,
            // progressBar appears and thirdIcon hides.
            viewModelSharedLoadingIsPresented = !(viewModelSharedLoadingIsLoading);

            if (viewModelSharedLoadingGetActionState != null) {
                // The button text resource goes to saveButton and the switch text resource goes to
                // enableLabel; getBackToJobDetailsVisible drives descriptionText's visibility.
                viewModelSharedLoadingGetTextRes = viewModelSharedLoadingGetActionState.getButtonText();
                viewModelSharedLoadingGetVisibility = viewModelSharedLoadingGetActionState.getSwitchText();
                sharedLoadingGetState = viewModelSharedLoadingGetActionState.getBackToJobDetailsVisible();
            }
            if (viewModelSharedLoadingGetCoverLetter != null) {
                coverLetterFileName = viewModelSharedLoadingGetCoverLetter.getTitle();
            }
        }

        // All values are computed in the block above, then applied to the views together here.
        if ((dirtyFlags & 0x7L) != 0) {
            setOnClick(this.headerContainer, this.primaryClickListener, viewModelSharedLoadingIsPresented);
            this.enableLabel.setText(viewModelSharedLoadingGetVisibility);
            ProgressBarBindings.setVisible(this.descriptionText, sharedLoadingGetState);
            this.saveButton.setText(viewModelSharedLoadingGetTextRes);
            ProgressBarBindings.setButtonEnabled(this.saveButton, viewModelSharedLoadingIsPresented);
            ProgressBarBindings.setButtonLoading(this.saveButton, viewModelSharedLoadingIsLoading);
            // itemLayout and fourthLayout only have their clickability set; this class gives them
            // no listener.
            this.itemLayout.setClickable(viewModelSharedLoadingIsPresented);
            setOnClick(this.secondLayout, this.tertiaryClickListener, viewModelSharedLoadingIsPresented);
            TextBindings.setText(this.secondLabel, coverLetterFileName);
            ProgressBarBindings.setVisible(this.thirdIcon, viewModelSharedLoadingIsPresented);
            this.fourthLayout.setClickable(viewModelSharedLoadingIsPresented);
            ProgressBarBindings.setVisible(this.progressBar, viewModelSharedLoadingIsLoading);
            setOnClick(this.progressLayout, this.secondaryClickListener, viewModelSharedLoadingIsPresented);
        }
        // Only the initial-bind bit reaches here. The listener field never changes, so it is
        // attached on that pass and not on every state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.saveButton.setOnClickListener(this.quaternaryClickListener);
        }

    }

}
