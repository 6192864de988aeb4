/*
 * Draws the harmonised apply screen as one stateless Compose function: an apply id heading, then a
 * filled add-CV button and an outlined share button. The class holds no state. All input arrives
 * as parameters, and both actions go back to the caller through lambdas.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import resources.R

/**
 * The harmonised apply screen: shows the apply id of the job (its panelist job id, with the region
 * hash) and lets the user either add a CV here, which completes the application, or share the
 * apply id to finish the application elsewhere.
 */
class HarmonisedApplyScreen {

    /**
     * Recomposes from its arguments alone; each callback runs only when its button is pressed.
     */
    @Composable
    fun Content(
        panelistJobId: String,
        regionHash: String,
        onAddCvPressed: () -> Unit,
        onShareApplyIdPressed: () -> Unit,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The id is the two parts joined by a hyphen, so "123" and "ab" give "123-ab", passed
            // as the format argument of the string resource.
            Text(
                text = stringResource(R.string.harmonised_apply_id, "$panelistJobId-$regionHash"),
                style = MaterialTheme.typography.h6,
            )
            Button(onClick = onAddCvPressed, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.harmonised_apply_add_cv))
            }
            OutlinedButton(onClick = onShareApplyIdPressed, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.harmonised_apply_share_apply_id))
            }
        }
    }
}
