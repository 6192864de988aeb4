/*
 * Draws a drawable resource described by an ImageToken, passing the caller's modifier and
 * accessibility description straight through to Compose's Image.
 */
package app.daltetia

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun Image(
    modifier: Modifier = Modifier,
    imageToken: ImageToken,
    contentDescription: String? = null,
) {
    // requireNotNull throws IllegalArgumentException when the token carries no resource id, so
    // only drawable-backed tokens can be rendered here.
    val resId = requireNotNull(imageToken.source.drawable.asset.resId)
    Image(
        modifier = modifier,
        painter = painterResource(id = resId),
        contentDescription = contentDescription,
    )
}
