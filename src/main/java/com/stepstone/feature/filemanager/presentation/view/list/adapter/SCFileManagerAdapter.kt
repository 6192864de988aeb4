/*
 * Feeds file models into a RecyclerView of SCFileManagerRowComponent rows and routes row taps and
 * overflow menu choices to a PanelListener. onCreateViewHolder hands each holder the listener, so
 * fileSettingsListener must be assigned before the first row is created. bind fills each row, sets
 * its invalid, loading and selected state and wires its click handlers. Selection depends on the
 * attachment state and on selectedFilePath, which setSelectedFile stores without refreshing the
 * rows already shown.
 */
package com.stepstone.feature.filemanager.presentation.view.list.adapter

import app.model.SCFileInfoPresentationModel

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.github.zawadz88.materialpopupmenu.popupMenu
import com.stepstone.feature.filemanager.presentation.view.component.SCFileManagerRowComponent
import listeners.PanelListener
import app.model.FileInfoPresentationModel
import app.resources2.DrawableIds
import app.resources2.LayoutRes
import app.resources2.StringResourceIds
import resources.StyleIds
import scopes.ActivityScope
import toothpick.InjectConstructor
import app.search.tracking2.setClickAction

@ActivityScope
@InjectConstructor
class SCFileManagerAdapter : ListAdapter<FileInfoPresentationModel, SCFileManagerAdapter.ViewHolder>(diffCallback) {

    /**
     * Compared with each model's generatedListingId; null matches only a model whose id is also
     * null.
     */
    private var selectedFilePath: String? = null

    /**
     * Read in onCreateViewHolder; if it is still unassigned there, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fileSettingsListener: PanelListener

    /**
     * Only stores the path; rows already bound keep their old selected styling until they are
     * bound again, for example after a new list is submitted.
     */
    fun setSelectedFile(filePath: String?) {
        selectedFilePath = filePath
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast requires the root of sc_component_filemanager_cell to be an
        // SCFileManagerRowComponent, otherwise it throws ClassCastException; attachToRoot is false
        // because the RecyclerView adds the view itself.
        val viewHolderComponent = LayoutInflater.from(parent.context).inflate(
            LayoutRes.sc_component_filemanager_cell,
            parent, false
        ) as SCFileManagerRowComponent
        return ViewHolder(viewHolderComponent, fileSettingsListener)
    }

    /**
     * Declared inner so that bind and buildOverflowMenu can read the adapter's current
     * selectedFilePath.
     */
    inner class ViewHolder(
        private val view: SCFileManagerRowComponent,
        private val fileSettingsListener: PanelListener,
    ) : RecyclerView.ViewHolder(view) {

        private fun buildOverflowMenu(
            component: SCFileManagerRowComponent,
            fileInfoModel: FileInfoPresentationModel
        ) {

            // Evaluated when the overflow button is clicked, so it uses selectedFilePath as it is
            // at that moment. Because && binds tighter than ||, an uploading file counts as
            // selected on its own; otherwise both selectedForListing and a matching id are needed.
            // This must match the expression in bind so the menu label agrees with the row
            // styling.
            val isSelected =
                fileInfoModel.state is SCFileInfoPresentationModel.AttachmentState.UploadingState ||
                        fileInfoModel.userAttachmentModel.selectedForListing && fileInfoModel.userAttachmentModel.generatedListingId == selectedFilePath

            // A selected row offers the deselect label and icon, an unselected one the select
            // pair; either way the item calls onShow.
            val (titleRes, iconRes) = if (isSelected) {
                StringResourceIds.file_manager_document_deselect to DrawableIds.ic_deselect_24dp
            } else {
                StringResourceIds.file_manager_document_select to DrawableIds.ic_select_24dp
            }

            popupMenu {
                dropdownGravity = GravityCompat.END
                style = StyleIds.FileManager_MaterialPopupMenu
                section {
                    item {
                        labelRes = titleRes
                        icon = iconRes
                        callback = {
                            fileSettingsListener.onShow(fileInfoModel)
                        }
                    }
                    item {
                        labelRes = StringResourceIds.file_manager_document_preview
                        icon = DrawableIds.ic_eye_24dp
                        callback = {
                            fileSettingsListener.onDismiss(fileInfoModel)
                        }
                    }
                    item {
                        labelRes = StringResourceIds.generic_delete
                        icon = DrawableIds.ic_delete_24dp
                        callback = {
                            fileSettingsListener.onHide(fileInfoModel)
                        }
                    }
                }
            }.show(component.context, component.otherDocumentsComponentOverflowButton)
        }

        fun bind(fileInfoModel: FileInfoPresentationModel) {
            val model = fileInfoModel.userAttachmentModel
            // Must be set before view.isSelected below, because setSelected applies the invalid
            // styling from this flag; a zero-byte file is shown as invalid.
            view.invalid = model.size == 0L
            view.otherDocumentsComponentFileName.text = model.label
            view.otherDocumentsComponentFileSize.text =
                Formatter.formatShortFileSize(view.context, model.size)
            // fileInfoModel.icon is used as a drawable resource id and drawn as the icon view's
            // foreground.
            view.otherDocumentsComponentIcon.foreground =
                ContextCompat.getDrawable(itemView.context, fileInfoModel.icon)
            // Holders are recycled, so both click handlers are reassigned on every bind to capture
            // the current model.
            view.otherDocumentsComponentOverflowButton.setClickAction {
                buildOverflowMenu(view, fileInfoModel)
            }
            view.setLoading(fileInfoModel.state is SCFileInfoPresentationModel.AttachmentState.IdleState)
            // Same rule as in buildOverflowMenu. Example: a model in UploadingState is selected
            // whatever selectedFilePath holds; an idle model with selectedForListing = true is
            // selected only when generatedListingId equals selectedFilePath.
            view.isSelected =
                fileInfoModel.state is SCFileInfoPresentationModel.AttachmentState.UploadingState ||
                        fileInfoModel.userAttachmentModel.selectedForListing && fileInfoModel.userAttachmentModel.generatedListingId == selectedFilePath
            view.setOnClickListener {
                fileSettingsListener.onShow(fileInfoModel)
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FileInfoPresentationModel>() {
            override fun areItemsTheSame(
                oldItem: FileInfoPresentationModel,
                newItem: FileInfoPresentationModel
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: FileInfoPresentationModel,
                newItem: FileInfoPresentationModel
            ): Boolean = oldItem.userAttachmentModel.uuid == newItem.userAttachmentModel.uuid
        }
    }
}
