/*
 * Compose screen that lists a user's CV attachments and, when enabled, other supporting documents,
 * with actions to upload, replace, preview, delete or set a CV as default. AttachmentsView
 * collects the view model's state and renders it; one-shot fields (viewError, pendingDocument)
 * become effects that act once and then ask the view model to clear them, while loadingError shows
 * a dialog until dismissed. Each AttachmentsSection maps attachments to picker cells with menu
 * actions and a footer that opens the system document picker. The footer first records which
 * attachment type it belongs to, so the picker result uploads under that type.
 */
package attachments

import android.content.Context
import android.net.Uri
import android.text.format.Formatter
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stepstone.profile.attachments.presentation.AttachmentsViewModel
import app.daltetia.ColorRole
import app.daltetia.FrameHeight
import app.daltetia.Icon
import app.daltetia.IconAsset
import app.daltetia.IconTint
import app.daltetia.IconToken
import designsystem.LoadingIndicator
import designsystem.LoadingIndicatorStyle
import designsystem.LoadingIndicatorToken
import app.daltetia.Text
import designsystem.TextStyleToken.Caption1
import designsystem.TextStyleToken.Title3
import app.documentpicker.CellModel
import app.documentpicker.FooterModel
import documents.showPicker
import files.AttachmentOpener
import java.text.DateFormat
import java.util.Date
import menu.MenuAction
import model.Attachment
import model.SupportedAttachmentsDetails
import modifiers.clickableArea
import profile.StringIds
import theme.DesignTheme
import tokens.Dimension
import tokens.IconImage
import tokens.toComposeColor

/**
 * Entry composable; all user actions are forwarded to the view model, and the screen only reacts
 * to the state it emits.
 */
@Composable
fun AttachmentsView(
    viewModel: AttachmentsViewModel = hiltViewModel(),
    source: String? = null,
    onHeaderClick: () -> Unit = {},
    onAttachmentsError: (Throwable) -> Unit = {},
    onPreviewUnavailable: (String) -> Unit = {},
) {
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // The error effect below is keyed on Unit and may outlive a recomposition, so it reads the
    // callback through this holder to call the latest one, not the one captured when it started.
    val currentOnAttachmentsError by rememberUpdatedState(onAttachmentsError)
    // Set by whichever footer was tapped just before launching the picker; the result callback
    // uses the value from the latest composition, which decides whether the upload is a CV or
    // OTHER.
    var attachmentType by remember { mutableStateOf(Attachment.Type.CV) }
    val context = LocalContext.current
    val selectFileLauncher = rememberSelectFileLauncher(
        viewModel,
        context,
        viewState,
        attachmentType
    )

    // Keyed on source, so setSource runs on first composition and again each time the caller
    // passes a different source.
    LaunchedEffect(source) {
        viewModel.setSource(source)
    }

    // The effect enters composition when viewError becomes non-null and leaves once
    // clearUploadError nulls it, so each reported error is delivered once.
    viewState.viewError?.let { viewError ->
        LaunchedEffect(Unit) {
            currentOnAttachmentsError.invoke(viewError)
            viewModel.clearUploadError()
        }
    }

    // Success and failure both clear the pending document; the effect then leaves composition and
    // the file is not reopened on later recompositions.
    viewState.pendingDocument?.let { pendingDocument ->
        LaunchedEffect(Unit) {
            context.openAttachment(
                pendingDocument.uri,
                pendingDocument.mimeType,
                onSuccess = {
                    viewModel.clearPendingDocument()
                },
                onError = {
                    onPreviewUnavailable.invoke(it)
                    viewModel.clearPendingDocument()
                },
            )
        }
    }

    // Resolves to the local AlertDialog overload below; the dialog stays up as long as
    // loadingError is set.
    viewState.loadingError?.let { loadingError ->
        AlertDialog(
            title = loadingError.title,
            message = loadingError.message,
            onDismiss = {
                viewModel.clearLoadingError()
            }
        )
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            AttachmentsHeader(onClick = onHeaderClick)

            // Only the CV section receives onMarkPrimary, so the set-as-default menu action has an
            // effect only here; its footer label and icon switch between upload and replace
            // according to uploadMode.
            AttachmentsSection(
                title = stringResource(StringIds.profile_segmentedControl_cv_title),
                attachments = viewState.attachments,
                details = viewState.attachmentsDetails,
                footerText = stringResource(
                    when (viewState.uploadMode) {
                        AttachmentUploadMode.UPLOAD -> StringIds.profile_cv_cvSection_upload
                        AttachmentUploadMode.REPLACE -> StringIds.profile_cv_cvSection_replace
                    }
                ),
                footerIcon = when (viewState.uploadMode) {
                    AttachmentUploadMode.UPLOAD -> IconAsset.Upload
                    AttachmentUploadMode.REPLACE -> IconAsset.Replace
                },
                footerAction = {
                    attachmentType = Attachment.Type.CV
                    selectFileLauncher.launchFilePicker()
                },
                onPreview = viewModel::previewAttachment,
                onDelete = viewModel::deleteAttachment,
                onMarkPrimary = viewModel::markCVAsPrimaryAction,
            )

            // The supporting-documents section is shown only when the state enables it; it passes
            // no onMarkPrimary, and its footer always uploads with type OTHER.
            if (viewState.showOtherDocuments) {
                AttachmentsSection(
                    title = stringResource(StringIds.profile_myDocuments_supportingDocuments_header),
                    subtitle = stringResource(StringIds.profile_myDocuments_supportingDocuments_subHeader),
                    attachments = viewState.otherAttachments,
                    details = viewState.attachmentsDetails,
                    footerText = stringResource(StringIds.profile_myDocuments_supportingDocuments_button),
                    footerIcon = IconAsset.Upload,
                    footerAction = {
                        attachmentType = Attachment.Type.OTHER
                        selectFileLauncher.launchFilePicker()
                    },
                    onPreview = viewModel::previewAttachment,
                    onDelete = viewModel::deleteAttachment,
                )
            }
        }

        // Drawn after the column inside the same Box, so the indicator sits centered on top of the
        // lists.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center),
            contentAlignment = Alignment.Center,
        ) {
            val loadingIndicatorToken = LoadingIndicatorToken(
                Dimension.LoadingIndicatorSize,
                LoadingIndicatorStyle.Regular,
                DesignTheme.active.colors.loadingIndicator,
            )
            // The indicator stays in the layout and is only hidden while nothing is loading
            LoadingIndicator(
                Modifier.alpha(if (viewState.isLoading) 1.0f else 0.0f),
                loadingIndicatorToken,
            )
        }
    }
}

/**
 * Wraps the material3 dialog; tapping outside and pressing OK both route to onDismiss, so either
 * way the caller clears the error.
 */
@Composable
fun AlertDialog(
    title: String,
    message: String,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = { onDismiss.invoke() },
        title = {
            Text(
                text = title,
                fontStyle = Title3(ColorRole.PRIMARY)
            )
        },
        text = {
            Text(
                text = message,
                fontStyle = Caption1(ColorRole.SECONDARY)
            )
        },
        confirmButton = {
            TextButton(onClick = { onDismiss.invoke() }) {
                // Uses the material3 Text by full name because the imported Text takes a
                // design-system fontStyle; the label is the platform's OK string.
                androidx.compose.material3.Text(text = stringResource(android.R.string.ok))
            }
        }
    )
}

/**
 * Full-width header strip in the theme's header background; only the icon, through clickableArea,
 * calls onClick.
 */
@Composable
private fun AttachmentsHeader(onClick: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth()
        .clickable(enabled = false, onClick = {})
        .background(toComposeColor(DesignTheme.active.colors.headerBackground))) {

        Icon(
            modifier = Modifier
                .clickableArea { onClick() }
                .padding(
                    vertical = Dimension.HeaderVerticalPadding.value,
                    horizontal = Dimension.HeaderHorizontalPadding.value,
                ),
            token = IconToken(
                image = IconAsset(IconImage.Header),
                tint = IconTint.Accent,
                size = FrameHeight.Header
            ),
        )
    }
}

/**
 * Builds picker cells and a footer from the attachments and hands them to showPicker; preview and
 * delete are forwarded by attachment id, preview also with name and type.
 */
@Composable
private fun AttachmentsSection (
    title: String,
    subtitle: String? = null,
    attachments: List<Attachment>,
    details: SupportedAttachmentsDetails?,
    footerText: String,
    footerIcon: IconAsset,
    footerAction: () -> Unit,
    onPreview: (String, String, Attachment.Type) -> Unit,
    onDelete: (String) -> Unit,
    onMarkPrimary: ((String) -> Unit)? = null
) {
    // Each attachment gets its own action list, built fresh on every composition.
    val docs = attachments.map { attachment ->
        val actions = mutableListOf<MenuAction>()
        // Set-as-default is offered only for CVs that are not already primary, and it comes first
        // in the menu; with no onMarkPrimary the safe call makes it do nothing.
        if (!attachment.isPrimary && attachment.type == Attachment.Type.CV) {
            actions.add(
                MenuAction(
                    title = stringResource(StringIds.profile_myDocuments_general_setAsDefault),
                    icon = IconToken(
                        image = IconAsset.MarkDefault,
                        tint = IconTint.Neutral,
                        size = FrameHeight.Regular
                    )
                ) {
                    onMarkPrimary?.invoke(attachment.id)
                },
            )
        }
        // Preview and delete are added for every attachment, after set-as-default when present.
        actions.add(
            MenuAction(
                title = stringResource(StringIds.profile_cv_cvSection_preview),
                icon = IconToken(
                    image = IconAsset.Preview,
                    tint = IconTint.Neutral,
                    size = FrameHeight.Regular,
                ),
            ) {
                onPreview(attachment.id, attachment.name, attachment.type)
            })
        actions.add(
            MenuAction(
                title = stringResource(StringIds.generic_delete),
                icon = IconToken(
                    image = IconAsset.Delete,
                    tint = IconTint.Destructive,
                    size = FrameHeight.Regular,
                ),
            ) {
                onDelete(attachment.id)
            })
        // The subtitle uses uploadedDate and falls back to createdDate when it is null; the tag is
        // the byte size as a short, locale-formatted file size.
        CellModel(
            CellModel.DocumentData(
                title = attachment.name,
                subtitle = formatDate(attachment.uploadedDate ?: attachment.createdDate),
                tag = Formatter.formatShortFileSize(LocalContext.current, attachment.size),
                documentStatus = if (attachment.isLoading) {
                    CellModel.DocumentStatus.LOADING
                } else if (attachment.isPrimary) {
                    CellModel.DocumentStatus.DEFAULT
                } else {
                    CellModel.DocumentStatus.STANDARD
                },
            ),
            actions,
        )
    }
    // The footer subtitle describes upload limits, or is empty while details are still null.
    val footer = FooterModel(
        title = footerText,
        action = footerAction,
        icon = IconToken(
            image = footerIcon,
            tint = IconTint.Accent,
            size = FrameHeight.Regular,
        ),
        subtitle = details.createFooterSubtitle()
    )

    showPicker(
        title = title,
        subtitle = subtitle,
        cells = docs,
        footer = footer
    )
}

/**
 * For a null receiver returns an empty string; otherwise fills the format string with maxSize as
 * plain text and the extensions joined with ", ", e.g. pdf and docx become "pdf, docx".
 */
@Composable
private fun SupportedAttachmentsDetails?.createFooterSubtitle(): String {
    if (this == null) return ""
    return LocalContext.current.getString(
        StringIds.file_manager_apply_file_size_description,
        maxSize.toString(),
        allowedExtensions.joinToString()
    )
}

/**
 * Short date style in the default locale; a new formatter is created per call because DateFormat
 * instances are not thread-safe.
 */
private fun formatDate(date: Date): String {
    val dateFormat = DateFormat.getDateInstance(DateFormat.SHORT)
    return dateFormat.format(date)
}

/**
 * The array is the MIME filter handed to OpenDocument, allowing any image or application type.
 */
private fun ManagedActivityResultLauncher<Array<String>, Uri?>.launchFilePicker() {
    launch(arrayOf("image/*", "application/*"))
}

/**
 * Forwards to AttachmentOpener with this context, adapting its error callback to the String-based
 * onError.
 */
private fun Context.openAttachment(
    uri: Uri,
    mimeType: String,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    AttachmentOpener.open(this, uri, mimeType, onSuccess) { onError(it) }
}

/**
 * Opens a single document through the storage access framework; a null uri means the user
 * cancelled and nothing is uploaded. The size limit passed on is maxSize from the current details,
 * or null while they are not loaded.
 */
@Composable
private fun rememberSelectFileLauncher(
    viewModel: AttachmentsViewModel,
    context: Context,
    viewState: AttachmentsViewState,
    attachmentType: Attachment.Type,
): ManagedActivityResultLauncher<Array<String>, Uri?> =
    rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            viewModel.uploadAttachment(
                context,
                uri,
                attachmentType,
                viewState.attachmentsDetails?.maxSize,
            )
        }
    }
