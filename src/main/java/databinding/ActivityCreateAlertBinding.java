/*
 * Keeps the create-alert screen and a CreateAlertViewModel in step in both directions. From model
 * to view, setViewModel or a change in any of the nine observed LiveData marks the binding dirty,
 * and executeBindings then reads every value again and pushes it into the widgets. From view to
 * model, listeners installed once in the constructor write the widgets' new values back through
 * setIfChanged. Both directions compare before they write, so a value that comes back around the
 * loop stops at the first unchanged step instead of bouncing between widget and LiveData.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resources21.BR;

import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent.JobAlertEmailComponent;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.create.CreateAlertViewModel;

import resources.R;

/**
 * Data binding of activity_create_alert: the alert's search (the search form), its push switch and
 * frequency, its e-mail section and the submit button. The search, the push switch, the frequency,
 * the e-mail address and its switch are two-way: what the user changes goes back into the view
 * model's LiveData. The push switch and frequency show while the view model shows the frequency,
 * the e-mail section while it shows the e-mail section (its switch while it shows the e-mail), and
 * the submit button is usable while the view model allows it.
 */
public class ActivityCreateAlertBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each child's view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the five children take slots 1 to 5, and the constructor casts each slot to its
        // widget type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationInput, 1);
        sViewsWithIds.put(R.id.pushSwitch, 2);
        sViewsWithIds.put(R.id.alertFrequency, 3);
        sViewsWithIds.put(R.id.alertEmail, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
    }

    @NonNull
    public final SCSearchFormComponent locationInput;

    @NonNull
    public final SwitchCompat pushSwitch;

    @NonNull
    public final JobAlertFrequencyView alertFrequency;

    @NonNull
    public final JobAlertEmailComponent alertEmail;

    @NonNull
    public final Button submitButton;

    /**
     * Null until setViewModel is called. Every listener and executeBindings copy it into a local
     * first and do nothing while it is null.
     */
    protected CreateAlertViewModel mViewModel;

    /**
     * Bits 0x1 to 0x200: the observed LiveData (criteria, frequency, frequency checked, frequency
     * visible, e-mail, e-mail checked, e-mail visible, e-mail section visible, submit enabled);
     * 0x400 view model; 0x800 the full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCreateAlertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields, one for each LiveData that executeBindings registers as ids 0 to 8.
        // onFieldChange turns those ids into the low dirty bits.
        super(bindingComponent, root, 9);
        this.locationInput = (SCSearchFormComponent) bindings[1];
        this.pushSwitch = (SwitchCompat) bindings[2];
        this.alertFrequency = (JobAlertFrequencyView) bindings[3];
        this.alertEmail = (JobAlertEmailComponent) bindings[4];
        this.submitButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.bind on the same root
        // returns it again.
        setRootTag(root);
        // The frequency view shows the choice of frequency; push itself is switched by pushSwitch.
        this.alertFrequency.setToggleEnabled(false);
        // Form to model: each edit copies the form's whole SearchCriteria into criteria, unless it
        // already equals the stored one.
        this.locationInput.setOnChangeObserver(() -> {
            CreateAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                setIfChanged(viewModel.getCriteria(), locationInput.getSearchCriteriaModel());
            }
        });
        // The switch drives only frequencyChecked. executeBindings then mirrors that value into
        // alertFrequency.setChecked, so the frequency view follows the switch rather than its own
        // toggle.
        this.pushSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            CreateAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                setIfChanged(viewModel.getFrequencyChecked(), isChecked);
            }
        });
        this.alertFrequency.setOnFrequencyChangeListener(frequency -> {
            CreateAlertViewModel viewModel = mViewModel;
            // A null frequency from the view is ignored, so frequency keeps its last chip and this
            // listener never writes null into it.
            if (viewModel != null && frequency != null) {
                setIfChanged(viewModel.getFrequency(), frequency);
            }
            return kotlin.Unit.INSTANCE;
        });
        this.alertEmail.setEmailChangeListener(email -> {
            CreateAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                setIfChanged(viewModel.getEmail(), email);
            }
            return kotlin.Unit.INSTANCE;
        });
        this.alertEmail.setCheckedChangeListener(checked -> {
            CreateAlertViewModel viewModel = mViewModel;
            if (viewModel != null) {
                setIfChanged(viewModel.getEmailChecked(), checked);
            }
            return kotlin.Unit.INSTANCE;
        });
        invalidateAll();
    }

    @NonNull
    public static ActivityCreateAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_create_alert, root, attachToRoot);
    }

    public static ActivityCreateAlertBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because the full-refresh bit alone is enough:
            // executeBindings rewrites every widget whichever bits are set.
            mDirtyFlags = 0x800L;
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
            setViewModel((CreateAlertViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CreateAlertViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 marks the view model change. requestRebind then schedules executeBindings,
            // which moves all nine registrations to the new model's LiveData.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CreateAlertViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes are taken, and BR._all is what a LiveData change reports. Any
        // other field id is refused and leaves the flags untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // The local id is the registration slot, so a change of email (slot 4) sets 1 << 4 =
            // 0x10. Returning true makes the base class request a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before anything is read, so a LiveData that changes while the
            // widgets are being written marks the binding dirty again and gets another pass.
            mDirtyFlags = 0;
        }
        CreateAlertViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        MutableLiveData<SearchCriteria> criteria = viewModel.getCriteria();
        MutableLiveData<AlertFrequency> frequency = viewModel.getFrequency();
        MutableLiveData<Boolean> frequencyChecked = viewModel.getFrequencyChecked();
        LiveData<Boolean> frequencyVisible = viewModel.getFrequencyVisibleData();
        MutableLiveData<String> email = viewModel.getEmail();
        MutableLiveData<Boolean> emailChecked = viewModel.getEmailChecked();
        LiveData<Boolean> emailVisible = viewModel.getEmailVisibleData();
        LiveData<Boolean> emailSectionVisible = viewModel.getEmailSectionVisibleData();
        LiveData<Boolean> submitEnabled = viewModel.getSubmitEnabledData();
        // Registration goes by slot. Giving a slot a different LiveData, as after a new view
        // model, moves its observer to that object.
        updateLiveDataRegistration(0, criteria);
        updateLiveDataRegistration(1, frequency);
        updateLiveDataRegistration(2, frequencyChecked);
        updateLiveDataRegistration(3, frequencyVisible);
        updateLiveDataRegistration(4, email);
        updateLiveDataRegistration(5, emailChecked);
        updateLiveDataRegistration(6, emailVisible);
        updateLiveDataRegistration(7, emailSectionVisible);
        updateLiveDataRegistration(8, submitEnabled);

        SearchCriteria search = criteria.getValue();
        // A null criteria leaves the form as it is. An equal one is not applied again, so the
        // value the form itself just sent through its change observer is not pushed back into it.
        if (search != null && !search.equals(locationInput.getSearchCriteriaModel())) {
            locationInput.applySearchCriteria(search);
        }
        // Null counts as off, so until frequencyChecked has a value, both the switch and the
        // frequency view start unchecked.
        boolean pushChecked = Boolean.TRUE.equals(frequencyChecked.getValue());
        // setChecked with a different state fires the checked listener above, which then finds
        // frequencyChecked already equal and stops.
        if (pushSwitch.isChecked() != pushChecked) {
            pushSwitch.setChecked(pushChecked);
        }
        alertFrequency.setChecked(pushChecked);
        AlertFrequency chosenFrequency = frequency.getValue();
        // Compared by identity. A null value leaves the view's current chip in place.
        if (chosenFrequency != null && chosenFrequency != alertFrequency.getFrequency()) {
            alertFrequency.setFrequency(chosenFrequency);
        }
        // Null or false hides both the push switch and the frequency view with GONE, so they take
        // no space.
        int frequencyVisibility = Boolean.TRUE.equals(frequencyVisible.getValue()) ? View.VISIBLE : View.GONE;
        pushSwitch.setVisibility(frequencyVisibility);
        alertFrequency.setVisibility(frequencyVisibility);

        String emailValue = email.getValue();
        // Same guard as the search: null keeps the typed text, and an equal address is not set
        // again, so the text being typed is not replaced by its own echo.
        if (emailValue != null && !emailValue.equals(alertEmail.getEmail())) {
            alertEmail.setEmail(emailValue);
        }
        boolean emailOn = Boolean.TRUE.equals(emailChecked.getValue());
        if (alertEmail.getChecked() != emailOn) {
            alertEmail.setChecked(emailOn);
        }
        // The switch's visibility and the section's visibility are separate, so the section can
        // show while its switch stays hidden.
        alertEmail.setSwitchVisible(Boolean.TRUE.equals(emailVisible.getValue()));
        alertEmail.setVisibility(Boolean.TRUE.equals(emailSectionVisible.getValue()) ? View.VISIBLE : View.GONE);

        submitButton.setEnabled(Boolean.TRUE.equals(submitEnabled.getValue()));
    }

    private static <T> void setIfChanged(@NonNull MutableLiveData<T> liveData, T value) {
        T current = liveData.getValue();
        // Null-aware equality. Null to null and equal values are skipped, so setValue, and with it
        // every observer, runs only on a real change. For example, current "a" and new "a" does
        // nothing, while current null and new "a" sets it.
        if (current == null ? value != null : !current.equals(value)) {
            liveData.setValue(value);
        }
    }
}
