/*
 * Offers composable entry points for the profile area, each passing its arguments straight to
 * another view. Attachment screens go through one AttachmentsRouter kept for each router.
 */
package profile

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import attachments.AttachmentsRouter

import com.stepstone.profile.profile.presentation.ProfileViewModel

import consent.ConsentView

import profile.ui.ProfileView

class ProfileRouter {

    @Composable
    fun makeGoogleTagsConsentView(
        onDecisionMade: () -> Unit,
        onDismissed: () -> Unit
    ) {
        ConsentView(onDecisionMade = onDecisionMade, onDismiss = onDismissed)
    }

    @Composable
    fun makeProfileView() {
        // viewModel() returns the instance already stored for the current owner, so recomposition
        // reuses it instead of creating a new one.
        val viewModel: ProfileViewModel = viewModel()
        ProfileView(viewModel)
    }

    private val attachments: AttachmentsRouter = AttachmentsRouter()

    @Composable
    fun makeAttachmentsView(
        fileExtension: String?,
        onAttachmentsClose: () -> Unit,
        onError: (Throwable) -> Unit,
        openUnsupportedFileTypeDialog: (String) -> Unit
    ) =
        attachments.makeView(fileExtension, onAttachmentsClose, onError, openUnsupportedFileTypeDialog)


}
