/*
 * Immutable UI state for a consent screen: a loading flag, styled consent text, click actions
 * keyed by string, a pending hyperlink and a close signal.
 */
package consent

import androidx.compose.ui.text.AnnotatedString

/**
 * The defaults describe an idle state with empty text, no actions and nothing pending.
 */
data class GoogleTagsConsentUiState(
    val isLoading: Boolean = false,
    val consentText: AnnotatedString = AnnotatedString(""),
    val consentTextActions: Map<String, () -> Unit> = mapOf(),
    val hyperlinkToHandle: String? = null,
    val shouldClose: Boolean = false
)
