/*
 * View binding for a settings row that shows a name, a description and a label. bind looks up all
 * three required TextViews in that order and builds the binding from them with the row root;
 * inflate first creates the row from its layout and may attach it. The first missing view stops
 * bind with an exception naming its resource.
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
 * Binding for the notification settings row notification_settings_item_label.
 */
public final class NotificationSettingsLabelItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView notificationSettingsItemName;
    public final TextView notificationSettingsItemDescription;
    public final TextView notificationSettingsItemLabel;

    private NotificationSettingsLabelItemBinding(ConstraintLayout rootView, TextView notificationSettingsItemName, TextView notificationSettingsItemDescription, TextView notificationSettingsItemLabel) {
        this.rootView = rootView;
        this.notificationSettingsItemName = notificationSettingsItemName;
        this.notificationSettingsItemDescription = notificationSettingsItemDescription;
        this.notificationSettingsItemLabel = notificationSettingsItemLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static NotificationSettingsLabelItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the returned root is the row, not the
        // parent; addView attaches it afterwards.
        View root = inflater.inflate(R.layout.notification_settings_item_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NotificationSettingsLabelItemBinding bind(View rootView) {
        // id is reused for each lookup so the error message names the view that was not found.
        int id;
        id = R.id.notification_settings_item_name;
        TextView notificationSettingsItemName = ViewBindings.findChildViewById(rootView, id);
        if (notificationSettingsItemName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.notification_settings_item_description;
        // Example: if the name is found but the description is missing, the exception names the
        // description's id and the label is never looked up.
        TextView notificationSettingsItemDescription = ViewBindings.findChildViewById(rootView, id);
        if (notificationSettingsItemDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.notification_settings_item_label;
        TextView notificationSettingsItemLabel = ViewBindings.findChildViewById(rootView, id);
        if (notificationSettingsItemLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast needs the row root to be a ConstraintLayout.
        return new NotificationSettingsLabelItemBinding((ConstraintLayout) rootView, notificationSettingsItemName, notificationSettingsItemDescription, notificationSettingsItemLabel);
    }
}
