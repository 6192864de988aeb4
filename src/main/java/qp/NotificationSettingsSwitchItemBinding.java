/*
 * Binds a settings row with a name, a description and a SwitchCompat: inflate creates the row from
 * its layout, and bind finds the three views, failing on the first one absent, before wrapping
 * them with the root.
 */
package qp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stepstone.feature.alerts.R;

/**
 * Binding for the notification settings row notification_settings_item_switcher.
 */
public final class NotificationSettingsSwitchItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView notificationSettingsItemName;
    public final TextView notificationSettingsItemDescription;
    public final SwitchCompat mSwitch;

    private NotificationSettingsSwitchItemBinding(ConstraintLayout rootView, TextView notificationSettingsItemName, TextView notificationSettingsItemDescription, SwitchCompat mSwitch) {
        this.rootView = rootView;
        this.notificationSettingsItemName = notificationSettingsItemName;
        this.notificationSettingsItemDescription = notificationSettingsItemDescription;
        this.mSwitch = mSwitch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NotificationSettingsSwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row itself, which bind needs; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.notification_settings_item_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationSettingsSwitchItemBinding bind(View rootView) {
        int id;
        id = R.id.notification_settings_item_name;
        // Lookups run name, description, then switch, so a layout missing several views reports
        // the first of them.
        TextView notificationSettingsItemName = ViewBindings.findChildViewById(rootView, id);
        if (notificationSettingsItemName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.notification_settings_item_description;
        TextView notificationSettingsItemDescription = ViewBindings.findChildViewById(rootView, id);
        if (notificationSettingsItemDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.m_switch;
        // The switch is looked up by m_switch; a view with that id that is not a SwitchCompat
        // fails with a ClassCastException at this assignment.
        SwitchCompat mSwitch = ViewBindings.findChildViewById(rootView, id);
        if (mSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a ConstraintLayout for this cast; each bind makes a fresh binding.
        return new NotificationSettingsSwitchItemBinding((ConstraintLayout) rootView, notificationSettingsItemName, notificationSettingsItemDescription, mSwitch);
    }
}
