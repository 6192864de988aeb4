/*
 * Data binding for the first-visit job alert screen. It maps ten views and sets two click
 * listeners that forward switch taps to the view model. It also observes two LiveData toggles
 * whose values set the switches. A change to either toggle or to the view model raises a bit in
 * mDirtyFlags and queues a rebind. executeBindings then reads both toggles again and re-registers
 * them.
 */
package app.firstvisit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.resources21.BR;
import app.search.behavior.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.stepstone.feature.firstvisit.presentation.viewmodel.FirstVisitJobAlertViewModel;

/**
 * Data binding of fragment_job_alert: the push and e-mail switches show the view model's toggles
 * and flip them when tapped.
 */
public class FragmentJobAlertBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 to 9 and the root takes slot 0, within the 10 entries passed to
        // mapBindings.
        sViewsWithIds.put(R.id.brandLogo, 2);
        sViewsWithIds.put(R.id.headline, 3);
        sViewsWithIds.put(R.id.subHeadline, 4);
        sViewsWithIds.put(R.id.createAlertNotifyCriteria, 5);
        sViewsWithIds.put(R.id.pushNotificationsSwitch, 6);
        sViewsWithIds.put(R.id.emailsSwitch, 7);
        sViewsWithIds.put(R.id.legalText, 8);
        sViewsWithIds.put(R.id.nextButton, 9);
    }

    public final ImageView brandLogo;

    public final TextView headline;

    public final TextView subHeadline;

    public final TextView createAlertNotifyCriteria;

    public final SwitchMaterial pushNotificationsSwitch;

    public final SwitchMaterial emailsSwitch;

    public final TextView legalText;

    public final MaterialButton nextButton;

    protected FirstVisitJobAlertViewModel viewModel;

    /**
     * Bits: 0x1 push toggle changed, 0x2 automatic creation toggle changed, 0x4 view model
     * replaced, 0x8 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentJobAlertBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentJobAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 is the push toggle and index 1 the automatic creation toggle,
        // matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        this.brandLogo = (ImageView) bindings[2];
        this.headline = (TextView) bindings[3];
        this.subHeadline = (TextView) bindings[4];
        this.createAlertNotifyCriteria = (TextView) bindings[5];
        this.pushNotificationsSwitch = (SwitchMaterial) bindings[6];
        this.emailsSwitch = (SwitchMaterial) bindings[7];
        this.legalText = (TextView) bindings[8];
        this.nextButton = (MaterialButton) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The null check drops taps that come before setViewModel, so no model call happens then.
        this.pushNotificationsSwitch.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.togglePush();
            }
        });
        this.emailsSwitch.setOnClickListener(v -> {
            if (viewModel != null) {
                // The e-mail switch drives the automatic creation toggle; there is no separate
                // e-mail toggle.
                viewModel.toggleAutomaticCreation();
            }
        });
        invalidateAll();
    }

    public FirstVisitJobAlertViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: every pending bit is replaced by the full-refresh bit.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((FirstVisitJobAlertViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(FirstVisitJobAlertViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Observers of the binding learn of the new model before the rebind is queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change to a toggle's whole value counts. Any other field id is ignored and
        // returns false.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Field 0 is the push toggle and sets 0x1; any other field, here only 1, sets 0x2. For
            // example, automaticCreationToggle emitting arrives as localFieldId 1, and the mask
            // gains 0x2.
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the reads, so a change that arrives while the bindings
            // run raises new bits and causes another rebind.
            mDirtyFlags = 0;
        }
        FirstVisitJobAlertViewModel viewModel = this.viewModel;
        MutableLiveData<Boolean> pushToggle = viewModel != null ? viewModel.getPushToggle() : null;
        MutableLiveData<Boolean> automaticCreationToggle = viewModel != null ? viewModel.getAutomaticCreationToggle() : null;
        // Registering on every rebind moves the observation to the current view model's LiveData
        // and drops the old one. A null registers nothing, so no toggle is observed.
        updateLiveDataRegistration(0, pushToggle);
        updateLiveDataRegistration(1, automaticCreationToggle);
        Boolean push = pushToggle != null ? pushToggle.getValue() : null;
        Boolean email = automaticCreationToggle != null ? automaticCreationToggle.getValue() : null;
        // Boolean.TRUE.equals treats null as false. With no view model, or a toggle with no value,
        // the switch shows unchecked.
        pushNotificationsSwitch.setChecked(Boolean.TRUE.equals(push));
        emailsSwitch.setChecked(Boolean.TRUE.equals(email));
    }
}
