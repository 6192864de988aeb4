/*
 * Dialog body view that inflates a shared frame holding a content container and a progress bar,
 * then inflates the subclass's layout into that container. The constructor calls initViews, so
 * getContentLayout runs before subclass field initializers and must not rely on them. showProgress
 * and hideProgress switch the bar between VISIBLE and GONE.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.LayoutRes;

import app.resources4.LayoutIds;
import app.resources4.ResourceIds;

/**
 * This view represents custom content
 */
public abstract class SCDialogCustomView extends LinearLayout {

    private ProgressBar progressBar;

    /**
     * Protected so subclasses can find views inside their own inflated content.
     */
    protected FrameLayout contentLayout;

    public SCDialogCustomView(Context context) {
        this(context, null);
    }

    public SCDialogCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    protected abstract @LayoutRes int getContentLayout();

    public void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    /**
     * The frame must be inflated first, since both lookups search it and the subclass layout is
     * attached to contentLayout.
     */
    protected void initViews() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.sc_component_dialog_custom_view, this, true);

        contentLayout = findViewById(ResourceIds.sc_content_layout);
        progressBar = findViewById(ResourceIds.sc_pb_dialog_progress);

        LayoutInflater.from(getContext()).inflate(getContentLayout(), contentLayout, true);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

}
