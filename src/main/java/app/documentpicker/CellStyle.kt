package app.documentpicker

import app.daltetia.TextStyle.Caption1
import app.daltetia.ColorRole
import app.daltetia.TextStyle.Headline
import app.daltetia.IconAsset
import app.daltetia.IconToken
import app.daltetia.TextStyle
import app.daltetia.FrameHeight
import app.daltetia.IconTint
import app.daltetia.foundation.Color
import app.daltetia.foundation.Dimension
import app.daltetia.foundation.Padding
import app.daltetia.foundation.withAlpha
import app.daltetia.theme.AppTheme

/**
 * Holds style and theming configuration for the SingleDocumentCell.
 */
sealed class CellStyle(
    val verticalPadding : Padding = Padding.C,
    val horizontalPadding: Padding = Padding.B,
    /** Background color for card */
    val background: Color,
    val iconWidth: Dimension = Dimension.L,
    val iconHeight: Dimension = Dimension.M,
    val iconRadius: Dimension = Dimension.K,
    /** The stroke color of icon */
    val iconStroke : Color = Color.Stroke,
    /**The stroke width of icon */
    val iconStrokeWidth: Dimension = Dimension.E,
    /** The background color of icon */
    val iconBackground : Color = Color.Neutral,
    /** Icon shown in the cell, default is Plus */
    val iconElement: IconToken = IconToken(IconAsset.IconAssetA, IconTint.IconTintB, FrameHeight.FrameHeightB),
    /** Default is Tick icon*/
    val iconTick : IconToken = IconToken(IconAsset.IconAssetB, IconTint.IconTintC, FrameHeight.FrameHeightA),
    /** Size of the progress indicator */
    val progressIndicatorSize : Dimension = Dimension.G,
    /** The color and style of title of card */
    val contentTitle : TextStyle,
    /** The color and style of subtitle of card */
    val contentOtherText : TextStyle,
    /** Whether the more icon is shown */
    val moreIconEnabled : Boolean = true,
    val moreIcon : IconToken =
        IconToken(IconAsset.IconAssetC, IconTint.IconTintD, FrameHeight.FrameHeightB),
    val morePadding : Padding = Padding.H,
){
    /**
     * Default cell style
     */
    object DefaultStyle : CellStyle(
        background = AppTheme.current.colors.accent.withAlpha(0.1f),
        contentTitle = Headline(ColorRole.PRIMARY),
        contentOtherText = Caption1(ColorRole.SECONDARY),
    )

    /**
     * Loading cell style
     */
    object LoadingStyle : CellStyle(
        background = AppTheme.current.colors.surface,
        contentTitle = Headline(ColorRole.SECONDARY),
        contentOtherText = Caption1(ColorRole.SECONDARY),
        moreIconEnabled = false
    )

    /**
     * Standard cell style
     */
    object StandardStyle : CellStyle(
        background = AppTheme.current.colors.surface,
        contentTitle = Headline(ColorRole.PRIMARY),
        contentOtherText = Caption1(ColorRole.SECONDARY),
    )
}
