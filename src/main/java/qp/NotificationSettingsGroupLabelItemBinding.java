/*
 * View binding for a group label row: inflate creates the row, and bind looks up its one required
 * TextView and wraps the row. A row without that view makes bind throw instead of returning a
 * binding.
 */
package qp;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stepstone.feature.alerts.R;

/**
 * Binding for the notification settings row notification_settings_item_group_label.
 */
public final class NotificationSettingsGroupLabelItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView notificationSettingsItemName;

    private NotificationSettingsGroupLabelItemBinding(ConstraintLayout rootView, TextView notificationSettingsItemName) {
        this.rootView = rootView;
        this.notificationSettingsItemName = notificationSettingsItemName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NotificationSettingsGroupLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with the parent only for layout parameters, then added by hand when
        // attachToParent is true; that path needs a non-null parent.
        View root = inflater.inflate(R.layout.notification_settings_item_group_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationSettingsGroupLabelItemBinding bind(View rootView) {
        int id;
        id = R.id.notification_settings_item_name;
        // Searches the root's child views by id; the root view itself is not checked.
        TextView notificationSettingsItemName = ViewBindings.findChildViewById(rootView, id);
        if (notificationSettingsItemName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a ConstraintLayout, otherwise the cast throws.
        return new NotificationSettingsGroupLabelItemBinding((ConstraintLayout) rootView, notificationSettingsItemName);
    }
}
