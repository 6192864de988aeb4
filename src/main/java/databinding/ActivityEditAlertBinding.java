/*
 * Keeps the edit-alert screen and an EditAlertViewModel in step both ways. Listeners set up in the
 * constructor write widget changes back through setIfChanged. executeBindings runs after
 * setViewModel or a change of criteria, frequency or canSearch, and pushes all three into the
 * widgets. Push frequency is a single nullable LiveData: null means push is off, and both the
 * frequency view's checked state and its chip are derived from that one value.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources21.BR;

import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.edit.EditAlertViewModel;

import resources.R;

/**
 * Data binding of activity_edit_alert: the alert's search (the search form), its push frequency
 * and the save button. The search and the frequency are two-way; switching the frequency view off
 * leaves the alert without push frequency (null), switching it on takes the chosen chip. The save
 * button is usable while the search is valid.
 */
public class ActivityEditAlertBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the three children take slots 1 to 3 of the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.textEditor, 1);
        sViewsWithIds.put(R.id.alertFrequency, 2);
        sViewsWithIds.put(R.id.saveButton, 3);
    }

    @NonNull
    public final SCSearchFormComponent textEditor;

    @NonNull
    public final JobAlertFrequencyView alertFrequency;

    @NonNull
    public final Button saveButton;

    protected EditAlertViewModel mViewModel;

    /**
     * Bits 0x1 criteria, 0x2 frequency, 0x4 can search; 0x8 view model; 0x10 the full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityEditAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each of the three LiveData registered as slots 0 to 2.
        super(bindingComponent, root, 3);
        this.textEditor = (SCSearchFormComponent) bindings[1];
        this.alertFrequency = (JobAlertFrequencyView) bindings[2];
        this.saveButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it.
        setRootTag(root);
        this.textEditor.setOnChangeObserver(() -> {
            EditAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // The form holds the what and the chosen criteria; the alert's typed place, radius
                // and date are kept.
                SearchCriteria edited = textEditor.getSearchCriteriaModel();
                SearchCriteria current = viewModel.getCriteria().getValue();
                // With no stored criteria yet, the form's value is taken as it is. Otherwise the
                // merged copy is compared with the stored one, so an edit that touched only the
                // kept fields changes nothing.
                setIfChanged(viewModel.getCriteria(), current == null ? edited : current.copy(edited.getWhat(),
                        current.getWhere(), current.getRadius(), current.getSinceDate(), edited.getCriteria()));
            }
        });
        this.alertFrequency.setOnCheckChangeListener(checked -> {
            EditAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // Unchecking stores null. Checking stores the chip the view currently shows, so
                // push comes back with the last chosen frequency.
                setIfChanged(viewModel.getFrequency(), checked ? alertFrequency.getFrequency() : null);
            }
            return kotlin.Unit.INSTANCE;
        });
        this.alertFrequency.setOnFrequencyChangeListener(frequency -> {
            EditAlertViewModel viewModel = mViewModel;
            // Chip changes while the view is unchecked are not written, so picking a chip alone
            // never turns push back on.
            if (viewModel != null && alertFrequency.getChecked()) {
                setIfChanged(viewModel.getFrequency(), frequency);
            }
            return kotlin.Unit.INSTANCE;
        });
        invalidateAll();
    }

    @NonNull
    public static ActivityEditAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit_alert, root, attachToRoot);
    }

    public static ActivityEditAlertBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-refresh bit is set, because executeBindings rewrites all three widgets
            // whatever bits are set.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EditAlertViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EditAlertViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model change. requestRebind then runs executeBindings, which
            // moves the three registrations to the new model's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public EditAlertViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Only whole-value changes reach this line. A frequency change in slot 1 sets 1 << 1 =
            // 0x2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so a change made while the widgets are being written marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        EditAlertViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        MutableLiveData<SearchCriteria> criteria = viewModel.getCriteria();
        MutableLiveData<AlertFrequency> frequency = viewModel.getFrequency();
        LiveData<Boolean> canSearch = viewModel.getCanSearch();
        updateLiveDataRegistration(0, criteria);
        updateLiveDataRegistration(1, frequency);
        updateLiveDataRegistration(2, canSearch);

        SearchCriteria search = criteria.getValue();
        // Null criteria leave the form untouched. Equal criteria are not applied again, which ends
        // the round trip started by the form's own change observer.
        if (search != null && !search.equals(textEditor.getSearchCriteriaModel())) {
            textEditor.applySearchCriteria(search);
        }
        AlertFrequency chosenFrequency = frequency.getValue();
        // A non-null frequency means push is on, and the chip is set before the view is checked.
        // If checking calls the check listener, that listener reads the new chip and finds
        // frequency already equal; in the other order it would write the old chip back.
        if (chosenFrequency != null) {
            if (chosenFrequency != alertFrequency.getFrequency()) {
                alertFrequency.setFrequency(chosenFrequency);
            }
            if (!alertFrequency.getChecked()) {
                alertFrequency.setChecked(true);
            }
        } else if (alertFrequency.getChecked()) {
            // Null means push is off. The view is unchecked but keeps its chip, which the check
            // listener stores again when the user switches it back on.
            alertFrequency.setChecked(false);
        }
        // Null counts as false, so saving stays off until canSearch emits true.
        saveButton.setEnabled(Boolean.TRUE.equals(canSearch.getValue()));
    }

    private static <T> void setIfChanged(@NonNull MutableLiveData<T> liveData, T value) {
        T current = liveData.getValue();
        // Skips null-to-null and equal values, so observers only see real changes. For example,
        // stored null and new null does nothing.
        if (current == null ? value != null : !current.equals(value)) {
            liveData.setValue(value);
        }
    }
}
