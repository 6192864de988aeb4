/*
 * Declares the layout's three views and its two bound flags; the generated subclass does the dirty
 * tracking and view updates. Setters are abstract so the subclass can mark its own bits and
 * rebind, while getters read the protected fields it writes. Both factory methods go through
 * DataBindingUtil, which picks the subclass for the layout.
 */
package alertbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.resource.ids.LayoutIds;
import com.google.android.material.chip.ChipGroup;

/**
 * Data binding of view_job_alert_frequency: the alert's title and on/off toggle, and its frequency
 * options. The toggle is usable while toggleEnabled is set; the options while checked is set.
 */
public abstract class JobAlertFrequencyBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final SwitchCompat toggle;
    @NonNull
    public final ChipGroup frequencyGroup;

    /**
     * Written by the subclass setters; it is false until the first set.
     */
    protected boolean mToggleEnabled;

    protected boolean mChecked;

    protected JobAlertFrequencyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
            SwitchCompat toggle, ChipGroup frequencyGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.toggle = toggle;
        this.frequencyGroup = frequencyGroup;
    }

    public abstract void setToggleEnabled(boolean toggleEnabled);

    public boolean getToggleEnabled() {
        return mToggleEnabled;
    }

    public abstract void setChecked(boolean checked);

    public boolean getChecked() {
        return mChecked;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @NonNull
    public static JobAlertFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutIds.view_job_alert_frequency, root, attachToRoot);
    }

    /**
     * Reuses a binding already stored on the view, or else binds it.
     */
    public static JobAlertFrequencyBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
