/*
 * Shows the file list that SCFileManagerViewModel publishes and turns its one-off UI events into
 * toasts, dialogs, progress, previews and permission requests. User actions flow the other way:
 * adapter callbacks and the add and save buttons call the view model or SCFileManagerNavigator,
 * and a picked file comes back through onActivityResult to be loaded. A permission request is
 * remembered until a result with the same request code arrives. The attachment type is handed to
 * the view model only on a fresh start.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.FileInfoPresentationModel
import app.permission2.PermissionModel
import app.resources13.LayoutIds
import app.resources13.StringResources
import app.resources13.ViewIds
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.provider.ViewModelFactory
import com.stepstone.feature.profile.R
import com.stepstone.feature.filemanager.presentation.navigation.SCFileManagerNavigator
import com.stepstone.feature.filemanager.presentation.view.list.adapter.SCFileManagerAdapter
import com.stepstone.feature.filemanager.presentation.viewmodel.SCFileManagerViewModel
import com.stepstone.feature.filemanager.presentation.viewmodel.SCFileManagerViewModel.UiEvent
import injection.ServiceLocator
import listeners.PanelListener
import toothpick.ktp.delegate.inject

/**
 * The file manager: the stored CVs or other documents ("attachmentType") with their selection for
 * an application ("listingId", when opened from one). Files are added from the system's file
 * chooser, previewed, removed and (de)selected; saving stores the loaded files.
 */
class SCFileManagerActivity : SCActivity(), PanelListener {

    private val navigator: SCFileManagerNavigator by inject()

    /**
     * Lazy, so the view model is first looked up in onCreate; ViewModelProvider returns the same
     * instance to the re-created activity.
     */
    private val viewModel: SCFileManagerViewModel by lazy {
        ViewModelProvider(this, ServiceLocator.get(ViewModelFactory::class.java))[SCFileManagerViewModel::class.java]
    }

    private val fileManagerAdapter = SCFileManagerAdapter()

    private var pendingPermission: PermissionModel? = null

    /**
     * A missing extra falls back to CV, which also picks the CV title, description and button text
     * in onCreate.
     */
    private val attachmentType: String by lazy { intent.getStringExtra(EXTRA_ATTACHMENT_TYPE) ?: CV_ATTACHMENT_TYPE }

    /**
     * Null when the screen is not opened for an application; it goes to the adapter as the
     * selected file and to the view model with the type.
     */
    private val listingId: String? by lazy { intent.getStringExtra(EXTRA_LISTING_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.sc_activity_filemanager)
        val isCv = attachmentType == CV_ATTACHMENT_TYPE
        setTitle(if (isCv) StringResources.file_manager_add_new_cv_title else StringResources.file_manager_add_other_document_title)
        findViewById<TextView>(ViewIds.fileManagerDocumentsDescription).setText(
            if (isCv) StringResources.file_manager_cv_info_select else StringResources.file_manager_other_documents_info_select
        )
        fileManagerAdapter.setSelectedFile(listingId)
        // The adapter's callbacks come back through onShow, onHide and onDismiss.
        fileManagerAdapter.fileSettingsListener = this
        findViewById<RecyclerView>(ViewIds.fileManagerRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@SCFileManagerActivity)
            adapter = fileManagerAdapter
        }
        findViewById<Button>(R.id.fileManagerAddButton).apply {
            setText(if (isCv) StringResources.file_manager_add_new_cv_title else StringResources.file_manager_add_other_document_title)
            // The chooser answers through onActivityResult with FILE_CHOOSER_REQUEST_CODE.
            setOnClickListener { navigator.openFilePicker() }
        }
        findViewById<Button>(R.id.fileManagerSaveButton).setOnClickListener { saveAndClose() }

        // Both observers are bound to this activity's lifecycle, so a re-created activity
        // subscribes again and receives the current list.
        viewModel.getFileInfoLiveData().observe(this) { fileInfoList -> fileManagerAdapter.submitList(fileInfoList) }
        viewModel.getViewEvents().observe(this) { event -> onViewEvent(event) }
        // The view model keeps the list over a re-creation.
        if (savedInstanceState == null) {
            viewModel.selectAttachmentType(attachmentType, listingId)
            viewModel.logAttachmentTypeSelected()
        }
    }

    /**
     * Loading shows progress, and ShowEmpty and ShowUnknownError hide it; ShowToast,
     * ShowFilePreview, dialogs and permission requests leave progress as it is.
     */
    private fun onViewEvent(event: UiEvent) {
        when (event) {
            UiEvent.Loading -> showProgress()
            UiEvent.ShowEmpty -> hideProgress()
            UiEvent.ShowUnknownError -> {
                hideProgress()
                Toast.makeText(this, StringResources.generic_error, Toast.LENGTH_SHORT).show()
            }
            is UiEvent.ShowToast -> Toast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            is UiEvent.ShowFilePreview -> {
                viewModel.refreshFileList()
                navigator.openAttachment(event.fileInfo.userAttachmentModel)
            }
            is UiEvent.ShowErrorDialog -> AlertDialog.Builder(this)
                .setTitle(event.errorTitle)
                .setMessage(event.errorMessage)
                .setPositiveButton(android.R.string.ok, null)
                .show()
            is UiEvent.ShowPermissionRequest -> {
                // Kept so that onRequestPermissionsResult can pick out the answer to this request;
                // a newer request replaces an earlier pending one.
                pendingPermission = event.permissionModel
                ActivityCompat.requestPermissions(
                    this,
                    event.permissionModel.permissions.toTypedArray(),
                    event.permissionModel.requestCode
                )
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a result whose code matches the pending request reaches the view model, and the
        // pending request is cleared first, so a repeated result does nothing. Example: pending
        // code 5 and a result with code 7 leave the request pending. The view model receives the
        // permission model, not grantResults.
        pendingPermission?.takeIf { it.requestCode == requestCode }?.let {
            pendingPermission = null
            viewModel.onPermissionResult(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled chooser, another request code or a result with no data uri leaves the list
        // unchanged.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.data?.let { uri ->
                viewModel.logUriSelected(uri)
                viewModel.loadFileInfo(uri)
            }
        }
    }

    /** A tap (or the menu's select item) toggles the file's selection. */
    override fun onShow(fileInfo: FileInfoPresentationModel) = viewModel.toggleFileSelection(fileInfo)

    /** The menu's delete item. */
    override fun onHide(fileInfo: FileInfoPresentationModel) = viewModel.removeFile(fileInfo)

    /** The menu's preview item. */
    override fun onDismiss(fileInfo: FileInfoPresentationModel) = viewModel.requestFilePreview(fileInfo)

    /**
     * setResult must run before navigator.finish so that the caller receives RESULT_OK.
     */
    private fun saveAndClose() {
        viewModel.logSelectionChangedIfNeeded()
        viewModel.logFileSelectionEnd()
        viewModel.refreshFilesList()
        setResult(Activity.RESULT_OK)
        navigator.finish()
    }

    private companion object {
        /**
         * Keys of the intent extras that attachmentType and listingId read; a caller must use the
         * same strings.
         */
        const val EXTRA_ATTACHMENT_TYPE = "attachmentType"
        const val EXTRA_LISTING_ID = "listingId"
        /**
         * Both the default attachment type and the value that selects the CV texts.
         */
        const val CV_ATTACHMENT_TYPE = "CV"

        /** The request code SCFileManagerNavigator.openFilePicker starts the file chooser with. */
        const val FILE_CHOOSER_REQUEST_CODE = 23
    }
}
