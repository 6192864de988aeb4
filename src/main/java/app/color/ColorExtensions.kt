package app.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.ScaffoldColor
import tokens.toComposeColor

/** The scaffold's default background as a Compose colour. */
@Composable
fun ScaffoldColor.defaultBackgroundColor(): Color = default.toComposeColor()
