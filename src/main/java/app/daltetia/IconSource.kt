/*
 * Two icon sources, each taking its AssetSource from the current theme when the object is first
 * initialized.
 */
package app.daltetia

import theme.DesignKitTheme
import tokens.AssetSource

sealed class IconSource(val asset: AssetSource) {

    object IconSourceA: IconSource(DesignKitTheme.current.assetSources.sourceA)

    object IconSourceB: IconSource(DesignKitTheme.current.assetSources.sourceB)
}
