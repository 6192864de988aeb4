package app.daltetia

/**
 * Describes one icon by its asset, tint and frame height, which defaults to FrameHeightB.
 */
data class IconToken(
    val icon: IconAsset,
    val tint: IconTint,
    val frameHeight: FrameHeight = FrameHeight.FrameHeightB,
)
