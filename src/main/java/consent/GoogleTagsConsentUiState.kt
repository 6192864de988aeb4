package consent

import r1.d_2

data class GoogleTagsConsentUiState(
    val isLoading: Boolean = false,
    val consentText: d_2 = d_2(""),
    val consentTextActions: Map<String, () -> Unit> = mapOf(),
    val hyperlinkToHandle: String? = null,
    val shouldClose: Boolean = false
)
