/*
 * Draws the attachments screen from the view state of AttachmentsViewModel and hands every user
 * action to that view model. The screen itself remembers only which section the next picked file
 * belongs to. Side effects run in LaunchedEffect blocks keyed on state values, so each new error
 * or preview is handled once. Errors, files with no viewer and the back press go out through the
 * caller's callbacks.
 */
package app.attachments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.resources4.StringResourceIds
import androidx.hilt.navigation.compose.hiltViewModel
import com.stepstone.profile.attachments.presentation.AttachmentsViewModel
import domain.DomainAttachment
import domain.DomainAttachment.DocumentType

/**
 * The user's files on the harmonized profile: the CVs and, where the profile shows them, the other
 * documents, each of which can be opened, deleted or (a CV) made the primary one; a file picked
 * from the device is uploaded to the section it was added to. [attachmentType] ("CV" or "OTHER")
 * is the section the screen was opened for.
 */
class HarmonizedAttachmentsScreen {

    @Composable
    fun Content(
        attachmentType: String?,
        onFinishCallback: () -> Unit,
        onFailureCallback: (Throwable) -> Unit,
        onUnsupportedFile: (String) -> Unit,
    ) {
        // Obtained through Hilt for the current owner, so recomposition keeps the same instance
        // and its state.
        val viewModel: AttachmentsViewModel = hiltViewModel()
        val state by viewModel.viewState.collectAsState()
        val context = LocalContext.current
        // The picker's result arrives later, so the tapped section is stored here before
        // launching. For example, tapping the other-documents add button sets OTHER, and the file
        // that comes back is uploaded as OTHER. CV is the default.
        val uploadType = remember { mutableStateOf(DocumentType.CV) }
        // GetContent gives null when the user cancels, and then nothing is uploaded. The size
        // limit is passed as null when supportedDetails is absent.
        val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { viewModel.uploadAttachment(context, it, uploadType.value, state.supportedDetails?.maxSize) }
        }

        // Runs once per attachmentType value, and again only if the caller passes a different
        // type.
        LaunchedEffect(attachmentType) { viewModel.init(attachmentType) }
        // Re-runs whenever state.error changes, so each new error reaches onFailureCallback once.
        LaunchedEffect(state.error) {
            state.error?.let {
                onFailureCallback(it)
                viewModel.clearDeleteError()
            }
        }
        // Runs for each new preview. The read grant lets the viewing app open the content URI.
        LaunchedEffect(state.attachmentPreview) {
            state.attachmentPreview?.let { preview ->
                val intent = Intent(Intent.ACTION_VIEW).setData(preview.uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When MimeTypeMap yields an empty string, the text after the last dot is
                    // used, for example "cv.pdf" gives "pdf". A name without a dot is passed
                    // whole.
                    onUnsupportedFile(MimeTypeMap.getFileExtensionFromUrl(preview.name).ifEmpty { preview.name.substringAfterLast('.') })
                }
                // Called after every preview, whether or not a viewer was found.
                viewModel.clearUploadError()
            }
        }

        Column {
            // The back button does no work of its own and only calls onFinishCallback.
            TextButton(onClick = onFinishCallback) { Text(stringResource(StringResourceIds.alert_button_back)) }
            if (state.isLoading) CircularProgressIndicator()
            state.validationMessages?.let { Text(it.message) }
            // The CV section is always drawn, while the other documents appear only when
            // showOtherDocuments is set.
            Section(DocumentType.CV, state.cvs, viewModel) {
                uploadType.value = DocumentType.CV
                // Accepts a file of any MIME type.
                picker.launch("*/*")
            }
            if (state.showOtherDocuments) {
                Section(DocumentType.OTHER, state.otherDocuments, viewModel) {
                    uploadType.value = DocumentType.OTHER
                    picker.launch("*/*")
                }
            }
        }
    }

    @Composable
    private fun Section(type: DocumentType, files: List<DomainAttachment>, viewModel: AttachmentsViewModel, onAdd: () -> Unit) {
        // The label of the add button depends on the section type.
        val addLabel = if (type == DocumentType.CV) StringResourceIds.file_manager_add_new_cv_title else StringResourceIds.file_manager_add_other_document_title
        files.forEach { file ->
            Row {
                TextButton(onClick = { viewModel.previewAttachment(file.attachmentId, file.name, file.documentType) }) {
                    // The primary file is shown with a star prefix.
                    Text(if (file.isPrimary) "★ ${file.name}" else file.name)
                }
                // Only CV rows that are not yet primary get the make-primary button, so OTHER rows
                // never have one.
                if (type == DocumentType.CV && !file.isPrimary) {
                    TextButton(onClick = { viewModel.markCVAsPrimaryAction(file.attachmentId) }) { Text("★") }
                }
                // Deletion is offered on every row and goes by attachment id.
                TextButton(onClick = { viewModel.deleteAttachment(file.attachmentId) }) { Text(stringResource(StringResourceIds.profile_work_experience_general_remove)) }
            }
        }
        // The add button follows the rows, so it is shown even when the list is empty.
        Button(onClick = onAdd) { Text(stringResource(addLabel)) }
    }
}
