package app.documentpicker

import app.daltetia.foundation.Color
import app.daltetia.theme.AppTheme

/**
 * SingleDocumentPickerToken defines the design tokens for the single document picker.
 * Here you can customize the background of the picker.
 */
data class SingleDocumentPickerToken(
    val backgroundColor: Color = AppTheme.current.colors.surface
)
