/*
 * Shows a selectable list of criteria in an AlertDialog and reports the outcome. onCreateDialog
 * reads the criteria type, the full item list and the preselected items from the fragment
 * arguments, builds an SCCriteriaDialogCustomView from them, and wires Save and Cancel buttons.
 * Save notifies the listener and then sends a local broadcast with the type and the current
 * selection; Cancel only notifies the listener. The selection survives recreation because
 * onSaveInstanceState writes it under the key onCreateDialog reads.
 */
package com.stepstone.base.screen.search.component.criteria.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.stepstone.base.common.adapter.SelectableListAdapter;
import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.CriteriaEntity;
import com.stepstone.base.screen.search.component.criteria.view.SCCriteriaDialogCustomView;
import com.stepstone.base.util.CriteriaDialogListener;

import app.resources4.StringResourceIds;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import app.search.criteria.SearchCriteriaType;

import com.google.common.base.Preconditions;

public class SCCriteriaDialogFragment extends SCDialogFragment {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * Assigned in onCreateDialog; getItemAdapter, getCustomView and onSaveInstanceState all depend
     * on it, so they work only after the dialog is built.
     */
    private SCCriteriaDialogCustomView customView;

    /**
     * Initialised to CriteriaDialogListener.EMPTY and never reassigned in this class, so every
     * confirm and cancel callback goes to that object.
     */
    private CriteriaDialogListener listener = CriteriaDialogListener.EMPTY;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity context = getActivity();
        final Bundle arguments = getArguments();
        final SearchCriteriaType viewType;
        final List<CriteriaEntity> criteriaItems;
        final List<CriteriaEntity> selectedItems;

        // Guava's checkNotNull throws a NullPointerException with this message when the fragment
        // has no arguments.
        Preconditions.checkNotNull(arguments, "Arguments must be provided!");

        // A saved selection takes precedence over the one passed in the arguments
        Bundle restoredSteate = savedInstanceState != null ? savedInstanceState : arguments;
        viewType = (SearchCriteriaType) arguments.getSerializable("criteriaViewType");
        criteriaItems = Arrays.asList((CriteriaEntity[]) arguments.getSerializable("criteriaItems"));
        // Example: the arguments preselect two items and the user ticks a third, then rotates.
        // onSaveInstanceState stored three items, so the rebuilt dialog shows three.
        selectedItems = Arrays.asList((CriteriaEntity[]) restoredSteate.getSerializable("selectedCriteriaItems"));

        customView = new SCCriteriaDialogCustomView(context, viewType);
        customView.setItems(criteriaItems);
        customView.setSelectedItems(selectedItems);

        return new AlertDialog.Builder(getActivity())
                .setTitle(viewType.getCriteriaComponentDialogTitleResourceId())
                .setPositiveButton(StringResourceIds.generic_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The listener hears the confirmation before the broadcast goes out.
                        if (getListener(SCCriteriaDialogFragment.this) != null) {
                            getListener(SCCriteriaDialogFragment.this).onConfirm(SCCriteriaDialogFragment.this);
                        }

                        broadcastSelection();
                    }

                    // Does nothing once the fragment is detached, because there is no activity to
                    // get a LocalBroadcastManager from.
                    public void broadcastSelection() {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            Intent intent = new Intent("com.stepstone.base.CRITERIA_CHANGED_EVENT");

                            intent.putExtra("criteriaViewType", viewType);
                            intent.putExtra("selectedCriteria", getSelectedCriteria(SCCriteriaDialogFragment.this));

                            androidObjectsFactory.getLocalBroadcastManager(activity).sendBroadcast(intent);
                        }
                    }
                })
                .setNegativeButton(StringResourceIds.generic_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getListener(SCCriteriaDialogFragment.this) != null) {
                            getListener(SCCriteriaDialogFragment.this).onCancel();
                        }
                    }
                })
                .setView(customView)
                .create();
    }

    /**
     * Converts the adapter's current selection to an array so it can go into a Bundle or Intent
     * extra as a Serializable.
     */
    private CriteriaEntity[] collectSelectedItems() {
        return CriteriaEntity.toArray(getItemAdapter().getSelectedItems());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Runs on every detach, including after Save and on configuration changes, so a listener
        // can receive onCancel after onConfirm.
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("selectedCriteriaItems", collectSelectedItems());
        super.onSaveInstanceState(outState);
    }

    public SelectableListAdapter<CriteriaEntity, ?> getItemAdapter() {
        return customView.getAdapter();
    }

    public SCCriteriaDialogCustomView getCustomView() {
        return customView;
    }

    static CriteriaDialogListener getListener(SCCriteriaDialogFragment instance) {
        return instance.listener;
    }

    static CriteriaEntity[] getSelectedCriteria(SCCriteriaDialogFragment instance) {
        return instance.collectSelectedItems();
    }
}
