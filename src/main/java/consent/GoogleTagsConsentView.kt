/*
 * Shows a bottom sheet asking the user to grant or refuse consent for Google tags, and reports the
 * outcome to the caller. The public composable collects the view model's UI state with lifecycle
 * awareness, reacts to its close flag and pending link, and hands plain values to a private
 * overload that draws the sheet without touching the model. The switch value lives only in that
 * overload until the button is pressed, when it flows back through saveDecision into the model.
 * Closing after a decision and dismissal by the back key are reported through separate callbacks.
 */
package consent

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.daltetia.sheet.BottomSheet
import tokens.Spacing
import profile.StringIds
import com.stepstone.profile.consents.presentation.GoogleTagsConsentViewModel
import app.daltetia.RichTextToken
import app.daltetia.ButtonToken
import app.daltetia.Button
import app.daltetia.Divider
import app.daltetia.RichText
import app.daltetia.Switch
import app.daltetia.SwitchToken
import intent.ActivityLauncher

@Composable
fun GoogleTagsConsentView(
    model: GoogleTagsConsentViewModel = hiltViewModel(),
    onDecisionMade: () -> Unit,
    onDismissed: () -> Unit
) {
    val context = LocalContext.current
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // onDecisionMade fires only once uiState.shouldClose is true; the constant key means the
    // effect runs once each time this branch enters composition, not on every recomposition.
    if (uiState.shouldClose) {
        LaunchedEffect(true) { onDecisionMade() }
    }

    // Opens a tapped link outside the app, then clears it from the state
    LaunchedEffect(uiState.hyperlinkToHandle) {
        // The effect restarts only when hyperlinkToHandle changes, so a null value does nothing
        // and an unchanged link is not opened a second time.
        uiState.hyperlinkToHandle?.let { url ->
            ActivityLauncher.launch(context, Intent(Intent.ACTION_VIEW, url.toUri()))
            model.resetDialogState()
        }
    }

    // The back key reports a dismissal without calling saveDecision, so no choice is stored from
    // here.
    BackHandler {
        onDismissed()
    }

    GoogleTagsConsentView(
        uiState.isLoading,
        uiState.consentText,
        uiState.consentTextActions,
        onConsentChanged = { granted -> model.saveDecision(granted) }
    )
}

@Composable
private fun GoogleTagsConsentView(
    isLoading: Boolean,
    consentText: AnnotatedString,
    consentTextActions: Map<String, () -> Unit>,
    onConsentChanged: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    // The switch starts on, so pressing the button without touching it grants consent; the value
    // is kept with remember and starts again at true if this composable leaves composition.
    var isConsentGranted by remember { mutableStateOf(true) }
    val sheetContentScroll = rememberScrollState()
    val sheetTitle = context.getString(StringIds.google_consent_popup_title)

    BottomSheet(sheetTitle, false, {}) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling text and switch all the height left after the bottom
            // column, keeping the button on screen however long consentText is.
            Column(modifier = Modifier.weight(1f).verticalScroll(sheetContentScroll)) {
                Spacer(modifier = Modifier.height(Spacing.Gap.size))

                // Each consentTextActions entry becomes one RichTextToken built from its action
                // and its key, in the map's iteration order.
                RichText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Spacing.Edge.size, end = Spacing.Edge.size),
                    text = consentText,
                    tokens = consentTextActions.entries.map { RichTextToken(it.value, it.key) }
                )

                Spacer(modifier = Modifier.height(Spacing.Gap.size))

                Switch(
                    modifier = Modifier
                        .padding(start = Spacing.Edge.size, end = Spacing.Edge.size),
                    token = SwitchToken.SwitchTokenDefaults,
                    title = context.getString(StringIds.google_consent_popup_toggle),
                    checked = isConsentGranted,
                    checkedCallback = { isConsentGranted = it }
                )

                Spacer(modifier = Modifier.height(Spacing.Section.size))
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                Divider()
                Spacer(modifier = Modifier.height(Spacing.Gap.size))
                // The button sends the switch's current value, so the model sees the choice only
                // at this point.
                Button(
                    modifier = Modifier
                        .padding(start = Spacing.Edge.size, end = Spacing.Edge.size),
                    title = context.getString(StringIds.google_consent_popup_cta),
                    buttonToken = ButtonToken.DefaultButtonToken(isLoading),
                    onClick = { onConsentChanged(isConsentGranted) }
                )
                Spacer(modifier = Modifier.height(Spacing.Bottom.size))
            }
        }
    }
}
