/*
 * A closed set of error variants, each a singleton holding the ImageSource that ErrorView draws;
 * Generic and Alternate differ only in their icon.
 */
package app.daltetia.sheet

import app.daltetia.IconSource
import app.daltetia.ImageSource

sealed class ErrorViewToken(val errorImage: ImageSource) {
    object Generic : ErrorViewToken(
        ImageSource(
            IconSource.IconSourceA,
        ),
    )

    object Alternate : ErrorViewToken(
        ImageSource(
            IconSource.IconSourceB,
        ),
    )
}
